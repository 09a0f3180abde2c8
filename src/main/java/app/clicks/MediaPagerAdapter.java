/*
 * Builds one pager page per file from the row_media layout and drops it again when the pager asks.
 * Each page is added to the container and returned as its own key, so the pager matches pages to
 * views by identity. The page's tap goes to MultiClickListener along with its position.
 */
package app.clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import elverix.vidmate.video.downloader.R;

/**
 * The swipe preview of a saved-files tab: one page per file, the picture (or a video's first
 * frame) fitted in, with a play icon on videos and audio. A tap opens the file through
 * MultiClickListener mode 1.
 */
public final class MediaPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList files;

    public MediaPagerAdapter(Context context, ArrayList files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return this.files == null ? 0 : this.files.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and added on the next line by hand, so this method
        // holds the exact view it returns as the key.
        View view = LayoutInflater.from(this.context).inflate(R.layout.row_media, container, false);
        container.addView(view);
        File file = (File) this.files.get(position);
        String name = file.getName();
        // "clip.mp4" shows the play icon and loads the file itself; "song.mp3" shows the icon and
        // loads the music drawable instead; "photo.jpg" shows no icon. The name test is a
        // substring match on the file name.
        boolean playable = name.contains("mp4") || name.contains(".mp3");
        view.findViewById(R.id.ivPlay).setVisibility(playable ? View.VISIBLE : View.GONE);
        ImageView image = view.findViewById(R.id.imageview);
        if (name.contains(".mp3")) {
            Glide.with(this.context).load(R.drawable.ic_music).apply(new RequestOptions().fitCenter()).into(image);
        } else {
            Glide.with(this.context).load(file).apply(new RequestOptions().fitCenter()).into(image);
        }
        // The position is fixed when the page is created; mode 1 tells the listener to open the
        // file at that index.
        view.setOnClickListener(new MultiClickListener(this, position, 1));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works only because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
