/*
 * Lists stories as rows with a thumbnail, a video marker and a downloaded-or-not state read from
 * files in the story directory. Binding attaches the row's click listeners. startDownload shows a
 * blocking progress dialog and starts a download into the story directory, handing the row's icon
 * and title views to a DownloadCallback. The saved file name is story_ plus the item id, then .mp4
 * for media type 2 or .png otherwise; binding checks it and ActionClickListener2 deletes it.
 */
package app.clicks;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.binding.ListItemInfoBinding;
import app.callbacks.DownloadCallback;
import app.component.AdapterCallback;
import androidx.databinding.DataBindingUtil;
import app.download.DownloadRequest;
import app.downloadconfig.DownloadConfig;

import java.io.File;
import java.util.ArrayList;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.story.CandidatesModel;
import elverix.vidmate.video.downloader.model.story.ItemModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class StoryAdapter extends RecyclerView.Adapter {
    public ProgressDialog progressDialog;
    public final Context context;
    public final ArrayList items;

    public StoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public final void startDownload(String url, String fileName, LinearLayout downloadIcon, TextView titleText) {
        String storyDir = AppUtils.storyDir;
        // The dialog is non-cancelable, so the user cannot back out while the download runs.
        // Storing it in the field replaces any earlier reference.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.downloading_image));
        progressDialog.setCancelable(false);
        progressDialog.show();

        DownloadRequest req = new DownloadRequest();
        req.url = url;
        req.dirPath = storyDir;
        req.fileName = fileName;

        // Fill in the default read timeout once if none was set
        DownloadConfig config = DownloadConfig.instance;
        if (config.readTimeout == 0) {
            synchronized (DownloadConfig.class) {
                // Re-checked under the class lock, so only one thread writes the default when
                // several see zero at once.
                if (config.readTimeout == 0) {
                    config.readTimeout = 20000;
                }
            }
        }
        // A timeout already set elsewhere is used unchanged; only zero is replaced.
        req.readTimeout = config.readTimeout;

        req.connectTimeout = DownloadRequest.defaultConnectTimeout();
        // No extra headers are sent with this request.
        req.headerMap = null;
        req.startListener = new ApiCallbacks(0);
        req.pauseListener = new ApiCallbacks(1);
        req.cancelListener = new AdapterCallback(10, this);
        req.start(new DownloadCallback(this, downloadIcon, titleText, 3));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryViewHolder3 storyHolder = (StoryViewHolder3) holder;
        ItemModel item = (ItemModel) items.get(position);
        try {
            // Media type 2 is treated as video: it shows the iconEnd marker and looks for an .mp4
            // rather than a .png.
            if (item.getMedia_type() == 2) {
                storyHolder.binding.iconEnd.setVisibility(View.VISIBLE);
            } else {
                storyHolder.binding.iconEnd.setVisibility(View.GONE);
            }

            // If the item has no candidates, get(0) throws. The catch logs it and binding
            // continues, and the visibility set above still holds.
            Glide.with(context).load(((CandidatesModel) item.getImage_versions2().getCandidates().get(0)).getUrl()).into(storyHolder.binding.iconTop);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An existing file shows infoRow and hides titleText; a missing file does the reverse. For
        // id 42 and type 2, the check is for story_42.mp4 in the story directory.
        try {
            if (item.getMedia_type() == 2) {
                File file = new File(AppUtils.storyDir, "story_" + item.getId() + ".mp4");

                if (!file.exists()) {
                    storyHolder.binding.infoRow.setVisibility(View.GONE);
                    storyHolder.binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    storyHolder.binding.infoRow.setVisibility(View.VISIBLE);
                    storyHolder.binding.titleText.setVisibility(View.GONE);
                }
            } else {
                File file = new File(AppUtils.storyDir, "story_" + item.getId() + ".png");

                if (!file.exists()) {
                    storyHolder.binding.infoRow.setVisibility(View.GONE);
                    storyHolder.binding.titleText.setVisibility(View.VISIBLE);
                } else {
                    storyHolder.binding.infoRow.setVisibility(View.VISIBLE);
                    storyHolder.binding.titleText.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // New listeners are built on each bind so they capture this row's item and holder.
        // titleText and iconStart share one class, told apart by the last argument.
        storyHolder.binding.titleText.setOnClickListener(new ItemClickListener(this, item, storyHolder, 0));
        storyHolder.binding.iconBottom.setOnClickListener(new StoryActionListener(this, item, 0));
        storyHolder.binding.iconStart.setOnClickListener(new ItemClickListener(this, item, storyHolder, 1));
        storyHolder.itemView.setOnClickListener(new StoryActionListener(this, item, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int marker = ListItemInfoBinding.NO_ID;
        // Inflated with the parent's context and without attaching to the parent, since
        // RecyclerView adds the view itself.
        ListItemInfoBinding binding = (ListItemInfoBinding) DataBindingUtil.inflate(
                inflater, R.layout.list_wp_view, parent, false, null);
        StoryViewHolder3 storyHolder = new StoryViewHolder3(binding.getRoot());
        storyHolder.binding = binding;
        return storyHolder;
    }
}
