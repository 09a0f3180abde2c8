/*
 * Serves a ViewPager with one page per path string. Each page inflates row_media and shows a play
 * marker for video or audio paths. It loads either the file itself or a music icon through Glide.
 * It also attaches a mode-0 MultiClickListener, which reads paths, listener and context back from
 * this adapter. The page view itself is the key returned to ViewPager, which destroyItem and
 * isViewFromObject depend on.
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

import java.util.ArrayList;

import listener.VideoItemClickListener;

import elverix.vidmate.video.downloader.R;

public final class PreviewPagerAdapter extends PagerAdapter {
    public final VideoItemClickListener listener;
    public final ArrayList paths;
    public final Context context;

    public PreviewPagerAdapter(ArrayList arrayList, Context context, VideoItemClickListener listener) {
        paths = arrayList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Removes the view that instantiateItem returned; obj must be that View.
     */
    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return paths.size();
    }

    /**
     * Returns -2, PagerAdapter.POSITION_NONE, when the object is not in paths, which makes
     * ViewPager drop and rebuild that page on notifyDataSetChanged; otherwise returns the index
     * found.
     */
    @Override
    public final int getItemPosition(Object obj) {
        int indexOf = paths.indexOf(obj);
        if (indexOf == -1) {
            return -2;
        }
        return indexOf;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(R.layout.row_media, viewGroup, false);
        // Inflated without attaching, then added by hand so the same view can be returned as the
        // page key.
        viewGroup.addView(view);
        ArrayList arrayList = paths;
        // 'mp4' anywhere in the path, or '.mp3', shows the play icon. For example, 'a.mp4' and
        // 'b.mp3' show it and 'c.jpg' does not.
        if (((String) arrayList.get(position)).contains("mp4") || ((String) arrayList.get(position)).contains(".mp3")) {
            view.findViewById(R.id.ivPlay).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.ivPlay).setVisibility(View.GONE);
        }
        // Audio has no picture to load, so a music drawable is shown instead; other paths are
        // loaded directly and fitted inside the view.
        if (((String) arrayList.get(position)).contains(".mp3")) {
            Glide.with(context).load(R.drawable.ic_music).apply(new RequestOptions().fitCenter()).into((ImageView) view.findViewById(R.id.imageview));
        } else {
            Glide.with(context).load((String) arrayList.get(position)).apply(new RequestOptions().fitCenter()).into((ImageView) view.findViewById(R.id.imageview));
        }
        // The tap listener captures this page's position; mode 0 routes video paths to listener
        // and audio paths to an external player.
        view.findViewById(2131297015).setOnClickListener(new MultiClickListener(this, position, 0));
        return view;
    }

    /**
     * Identity check matching instantiateItem, which returns the page view itself.
     */
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
