/*
 * Lists the frames of one category as a three-column grid of square thumbnails built in code, with
 * no layout file. The category index comes from the arguments set by newInstance and selects an
 * entry of MyApplication.frameParents, whose child list feeds the adapter. Each cell loads its
 * frame's Preview image with Glide and, on tap, starts CreateProfileActivity with the preview
 * link, the pro flag and the category index.
 */
package elverix.vidmate.video.downloader.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import elverix.vidmate.video.downloader.activity.CreateProfileActivity;
import elverix.vidmate.video.downloader.model.CategoryCreateModel;
import elverix.vidmate.video.downloader.model.ParentModel;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * One category page of the older DP frame creator: a grid of the category's frames. A tap opens
 * CreateProfileActivity with that frame (extras link, isPro, Position_Category).
 */
public final class FrameCategoryFragment extends Fragment {
    public static final String ARG_POSITION = "position";

    /**
     * The index lives in the arguments Bundle, so the system can recreate the fragment with the
     * same category after a configuration change or a restore.
     */
    public static FrameCategoryFragment newInstance(int position) {
        FrameCategoryFragment fragment = new FrameCategoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, that is, not through newInstance.
        int position = requireArguments().getInt(ARG_POSITION);
        // The index must be valid for frameParents or get throws. The list is read once per view
        // creation, and the adapter keeps this same reference.
        List<CategoryCreateModel> frames = ((ParentModel) MyApplication.frameParents.get(position)).getChildItemList();
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Cells take a third of the screen width, so a 1080-pixel-wide screen gives 360 by
                // 360 cells, matching the three grid spans.
                int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
                image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass stands in
                // for a holder class.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
                CategoryCreateModel frame = frames.get(index);
                // into() replaces any earlier request on a recycled view, so a reused cell does
                // not end up showing the thumbnail of the frame it held before.
                Glide.with(holder.itemView).load(frame.Preview).into((ImageView) holder.itemView);
                // Set anew on every bind, so the listener always refers to the frame bound to the
                // cell now.
                holder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(view.getContext(), CreateProfileActivity.class);
                    intent.putExtra("link", frame.Preview);
                    // isPro is compared with Boolean.TRUE.equals, so a null flag is sent as false
                    // rather than throwing on unboxing.
                    intent.putExtra("isPro", Boolean.TRUE.equals(frame.isPro));
                    intent.putExtra("Position_Category", position);
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return frames.size();
            }
        });
        return recyclerView;
    }
}
