/*
 * Backs a RecyclerView with one of five row kinds, fixed by the constructor that is called: saved
 * media files, story avatars with names, downloadable stories, creator preview images, or filtered
 * previews of a shared thumbnail. The constructor stores the kind in type, the data in items and a
 * per-kind helper in extra. getItemCount, onCreateViewHolder and onBindViewHolder each switch on
 * type to cast items and to build or fill the matching holder. Taps go to listener objects that
 * receive this adapter plus a position or model. startDownload shows a non-cancelable progress
 * dialog, keeps it in extra, and starts a DownloadRequest whose callbacks also receive this
 * adapter.
 */
package app.clicks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.CardButtonsBaseBinding;
import app.binding.CircleTextBaseBinding;
import app.binding.ListItemInfoBinding;
import app.binding.MaskedImageBinding;
import app.binding.RoundedRowBinding;
import app.callbacks.DownloadCallback;
import app.creator.CreatorCategoryHolder;
import app.creator.CreatorVideoHolder;
import app.creator.ImageLoadListener;
import androidx.databinding.DataBindingUtil;
import app.download.DownloadRequest;
import app.listeners.DownloadListener;
import app.settings.DownloadConfig;
import filters.BitmapFilters;
import listeners.StatusSelectListener;

import java.io.File;
import java.util.ArrayList;

import elverix.vidmate.video.downloader.fragment.FacebookDownloadFragment;
import elverix.vidmate.video.downloader.model.DpCreatorImage;
import elverix.vidmate.video.downloader.model.fbmodel.FbStoryModel;
import elverix.vidmate.video.downloader.model.fbmodel.StoryResModel;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class ContentAdapter2 extends RecyclerView.Adapter {
    // Selects which list this adapter serves and how its rows are built.
    public final int type;
    /**
     * items is an ArrayList for types 0 to 3 and a String[] for type 4; every cast below relies on
     * that pairing, so a constructor's type and items must agree.
     */
    public final Object items;
    /**
     * Holds an Activity, Context or FragmentActivity depending on the constructor, and stays null
     * for the no-argument one; the type 3 bind path takes its context from the item view instead.
     */
    public Object context;
    /**
     * Per-kind helper: the StatusSelectListener for type 0, the fragment for type 1, BitmapFilters
     * for type 4, nothing for type 2, and read as a String image source for type 3. startDownload
     * overwrites it with its ProgressDialog.
     */
    public Object extra;

    /**
     * Creator-preview list that starts empty, with no context and no extra, so rows appear only
     * once entries are added to items.
     */
    public ContentAdapter2() {
        this.type = 3;
        this.items = new ArrayList();
    }

    /**
     * Filter list with one row per title, each row previewing AppUtils.thumbnail through the
     * BitmapFilters created here.
     */
    public ContentAdapter2(Activity activity, String[] titles) {
        this.type = 4;
        this.context = activity;
        this.items = titles;
        this.extra = new BitmapFilters();
    }

    /**
     * Story-avatar list that starts empty; the fragment is kept in extra.
     */
    public ContentAdapter2(Context context, FacebookDownloadFragment facebookDownloadFragment) {
        this.type = 1;
        this.items = new ArrayList();
        this.context = context;
        this.extra = facebookDownloadFragment;
    }

    /**
     * Media-file list whose items are File objects; the listener is kept in extra.
     */
    public ContentAdapter2(FragmentActivity activity, ArrayList files, StatusSelectListener statusSelectListener) {
        this.type = 0;
        this.context = activity;
        this.items = files;
        this.extra = statusSelectListener;
    }

    /**
     * Story list; stories may be null, which getItemCount reports as zero rows.
     */
    public ContentAdapter2(Context context, ArrayList stories) {
        this.type = 2;
        this.context = context;
        this.items = stories;
    }

    @Override
    public int getItemCount() {
        // Only the type 2 branch checks for null; the other branches require a non-null items.
        switch (this.type) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                ArrayList list = (ArrayList) this.items;
                if (list == null) {
                    return 0;
                }
                return list.size();
            case 3:
                return ((ArrayList) this.items).size();
            default:
                // Type 4, and any type outside 0 to 3, counts the String[] titles.
                return ((String[]) this.items).length;
        }
    }

    /**
     * Returns true only when an active network exists and is connected; a null NetworkInfo, as
     * when no network is active, gives false. Needs a non-null context.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) this.context).getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Types 0 to 3 have their own bind methods; the filter rows of type 4 are bound inline
        // below.
        int kind = this.type;
        if(kind == 0)
            this.onBindViewHolder0(viewHolder, position);
        else if(kind == 1)
            this.onBindViewHolder1(viewHolder, position);
        else if(kind == 2)
            this.onBindViewHolder2(viewHolder, position);
        else if(kind == 3)
            this.onBindViewHolder3(viewHolder, position);
        else {
            CreatorCategoryHolder holder = (CreatorCategoryHolder)viewHolder;
            RoundedRowBinding roundedRowBinding = holder.binding;
            roundedRowBinding.labelText.setText(((String[])this.items)[position]);
            RoundedImageView roundedImageView = roundedRowBinding.roundedImage;
            BitmapFilters filters = (BitmapFilters)this.extra;
            Activity activity = (Activity)this.context;
            // The row index picks the filter: 0 shows the raw thumbnail and n from 1 to 11 shows
            // applyFilterN of it, so row 3 shows applyFilter3(activity, thumbnail). Rows past 11
            // set no bitmap here.
            switch(position) {
                case 0: {
                    Bitmap bitmap = AppUtils.thumbnail;
                    roundedImageView.setImageBitmap(bitmap);
                    break;
                }
                case 1: {
                    roundedImageView.setImageBitmap(filters.applyFilter1(activity, AppUtils.thumbnail));
                    break;
                }
                case 2: {
                    roundedImageView.setImageBitmap(filters.applyFilter2(activity, AppUtils.thumbnail));
                    break;
                }
                case 3: {
                    roundedImageView.setImageBitmap(filters.applyFilter3(activity, AppUtils.thumbnail));
                    break;
                }
                case 4: {
                    roundedImageView.setImageBitmap(filters.applyFilter4(activity, AppUtils.thumbnail));
                    break;
                }
                case 5: {
                    roundedImageView.setImageBitmap(filters.applyFilter5(activity, AppUtils.thumbnail));
                    break;
                }
                case 6: {
                    roundedImageView.setImageBitmap(filters.applyFilter6(activity, AppUtils.thumbnail));
                    break;
                }
                case 7: {
                    roundedImageView.setImageBitmap(filters.applyFilter7(activity, AppUtils.thumbnail));
                    break;
                }
                case 8: {
                    roundedImageView.setImageBitmap(filters.applyFilter8(activity, AppUtils.thumbnail));
                    break;
                }
                case 9: {
                    roundedImageView.setImageBitmap(filters.applyFilter9(activity, AppUtils.thumbnail));
                    break;
                }
                case 10: {
                    roundedImageView.setImageBitmap(filters.applyFilter10(activity, AppUtils.thumbnail));
                    break;
                }
                case 11: {
                    roundedImageView.setImageBitmap(filters.applyFilter11(activity, AppUtils.thumbnail));
                }
            }
            // ClickDispatcher gets the holder, this adapter, the position and code 2.
            holder.itemView.setOnClickListener(new ClickDispatcher(holder, this, position, 2));
            // AppUtils.progressCount marks the selected row: that row shows the icon and one text
            // color, and every other row hides the icon with INVISIBLE, which keeps its space, and
            // uses the other color. Both branches set both values because recycled holders keep
            // their last state.
            if(AppUtils.progressCount == position) {
                roundedRowBinding.iconImage.setVisibility(View.VISIBLE);
                roundedRowBinding.labelText.setTextColor(ContextCompat.getColor(activity, 2131034147));
            }
            else {
                roundedRowBinding.iconImage.setVisibility(View.INVISIBLE);
                roundedRowBinding.labelText.setTextColor(ContextCompat.getColor(activity, 2131034940));
            }
        }
    }

    /**
     * Binds one media file: a preview image, an audio/video badge and three tap targets.
     */
    public void onBindViewHolder0(RecyclerView.ViewHolder viewHolder, int position) {
        GridViewHolder holder = (GridViewHolder)viewHolder;
        if (((ArrayList) this.items) != null) {
            // Names containing ".mp3" get a fixed drawable instead of loading the file; contains
            // matches the text anywhere in the name, so "a.mp3.txt" counts too.
            if (((File) ((ArrayList) this.items).get(position)).getName().contains(".mp3")) {
                Glide.with(((Context) this.context)).load(2131165441).into(holder.binding.firstImage);
            } else {
                Glide.with(((Context) this.context)).as(Drawable.class).load((File) ((ArrayList) this.items).get(position)).into(holder.binding.firstImage);
            }
            // The second image marks audio and video files; all others hide it with GONE, so a
            // recycled row drops the badge.
            if (((File) ((ArrayList) this.items).get(position)).getName().contains(".mp4") || ((File) ((ArrayList) this.items).get(position)).getName().contains(".mp3")) {
                holder.binding.secondImage.setVisibility(View.VISIBLE);
            } else {
                holder.binding.secondImage.setVisibility(View.GONE);
            }
            // Codes 0, 1 and 2 tell FileActionClickListener whether the row, the action button or
            // the close button was tapped.
            holder.itemView.setOnClickListener(new FileActionClickListener(this, position, 0));
            holder.binding.actionButton.setOnClickListener(new FileActionClickListener(this, position, 1));
            holder.binding.closeButton.setOnClickListener(new FileActionClickListener(this, position, 2));
        }
    }

    /**
     * Binds one story avatar and its shortened name.
     */
    public void onBindViewHolder1(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        FbStoryModel fbStoryModel = (FbStoryModel) ((ArrayList) this.items).get(position);
        Glide.with(((Context) this.context)).load(fbStoryModel.getDp()).into(holder.binding.avatarImage);
        // A null name becomes empty; names over 10 characters are cut to the first 9 plus "...",
        // so "abcdefghijk" (11) shows "abcdefghi...", while a 10-character name is shown whole.
        String str = "";
        if (fbStoryModel.getName() != null) {
            str = fbStoryModel.getName();
        }
        if (str.length() > 10) {
            str = str.substring(0, 9) + "...";
        }
        holder.binding.nameText.setText(str);
        // Only the avatar is clickable, and ClickHandler receives the model itself rather than its
        // position.
        holder.binding.avatarImage.setOnClickListener(new ClickHandler(this, 1, fbStoryModel));
    }

    /**
     * Binds one story with its preview, a video badge and a saved or not-saved state.
     */
    public void onBindViewHolder2(RecyclerView.ViewHolder viewHolder, int position) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        ArrayList list = (ArrayList) this.items;
        // The two try blocks are separate, so a failure while loading the preview still lets the
        // saved-state check run.
        try {
            if (((StoryResModel) list.get(position)).getFileName().contains(".mp4")) {
                holder.binding.iconEnd.setVisibility(View.VISIBLE);
            } else {
                holder.binding.iconEnd.setVisibility(View.GONE);
            }
            Glide.with(((Context) this.context)).load(((StoryResModel) list.get(position)).getUrl()).into(holder.binding.iconTop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // A story counts as saved when "story_" plus its file name exists under
            // AppUtils.facebookSaverPath; then infoRow shows and titleText hides, otherwise the
            // reverse.
            if (new File(AppUtils.facebookSaverPath, "story_" + ((StoryResModel) list.get(position)).getFileName()).exists()) {
                holder.binding.infoRow.setVisibility(View.VISIBLE);
                holder.binding.titleText.setVisibility(View.GONE);
            } else {
                holder.binding.infoRow.setVisibility(View.GONE);
                holder.binding.titleText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // titleText and iconStart go to StoryDownloadClickListener with the holder (codes 0 and
        // 1); iconBottom and the whole row go to StoryActionClickListener (codes 0 and 1).
        holder.binding.titleText.setOnClickListener(new StoryDownloadClickListener(this, position, holder, 0));
        holder.binding.iconBottom.setOnClickListener(new StoryActionClickListener(this, position, 0));
        holder.binding.iconStart.setOnClickListener(new StoryDownloadClickListener(this, position, holder, 1));
        holder.itemView.setOnClickListener(new StoryActionClickListener(this, position, 1));
    }

    /**
     * Binds one creator preview inside a masked frame, with an optional overlay image.
     */
    public void onBindViewHolder3(RecyclerView.ViewHolder viewHolder, int position) {
        CreatorVideoHolder holder = (CreatorVideoHolder)viewHolder;
        MaskedImageBinding maskedImageBinding = holder.binding;
        // Clearing the mask before setting it again resets whatever mask a recycled holder
        // carried.
        maskedImageBinding.maskedFrame.setMask(null);
        maskedImageBinding.maskedFrame.setMask(2131165607);
        // extra is read as the overlay source; the no-argument constructor leaves it null, so the
        // overlay loads only after extra is set to a String.
        if(((String)this.extra) != null) {
            Glide.with(holder.itemView.getContext()).load(((String)this.extra)).into(maskedImageBinding.overlayImage);
        }
        // The progress bar is made visible before every load; ImageLoadListener receives this
        // holder with code 1.
        maskedImageBinding.progressBar.setVisibility(View.VISIBLE);
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        RequestOptions requestOptions = new RequestOptions();
        // Empty default RequestOptions are applied while holding the RequestManager's monitor.
        synchronized(requestManager) {
            requestManager.applyDefaultRequestOptions(requestOptions);
        }
        requestManager.load(((DpCreatorImage)((ArrayList)this.items).get(position)).getPreview()).listener(new ImageLoadListener(holder, 1)).into(maskedImageBinding.imageView);
        // MultiClickListener gets this adapter, the position and code 3.
        maskedImageBinding.imageView.setOnClickListener(new MultiClickListener(this, position, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted because this adapter does not override getItemViewType, so
        // every row of one adapter gets the layout chosen by type.
        int kind = this.type;
        if(kind == 0)
            return this.onCreateViewHolder0(parent, viewType);
        if(kind == 1)
            return this.onCreateViewHolder1(parent, viewType);
        if(kind == 2)
            return this.onCreateViewHolder2(parent, viewType);
        if(kind == 3) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            MaskedImageBinding maskedImageBinding = (MaskedImageBinding)DataBindingUtil.inflate(layoutInflater, 2131492980, parent, false, null);
            CreatorVideoHolder holder = new CreatorVideoHolder(maskedImageBinding.getRoot());
            holder.binding = maskedImageBinding;
            return holder;
        }
        // Type 4, and any type outside 0 to 3, gets the rounded category row.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RoundedRowBinding roundedRowBinding = (RoundedRowBinding)DataBindingUtil.inflate(layoutInflater, 2131492981, parent, false, null);
        CreatorCategoryHolder holder = new CreatorCategoryHolder(roundedRowBinding.getRoot());
        holder.binding = roundedRowBinding;
        return holder;
    }

    public GridViewHolder onCreateViewHolder0(ViewGroup parent, int viewType) {
        CardButtonsBaseBinding cardButtonsBaseBinding = (CardButtonsBaseBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492995, parent, false, null);
        GridViewHolder holder = new GridViewHolder(cardButtonsBaseBinding.getRoot());
        holder.binding = cardButtonsBaseBinding;
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so the card is drawn in software.
        cardButtonsBaseBinding.cardView.setLayerType(1, null);
        return holder;
    }

    public ItemViewHolder onCreateViewHolder1(ViewGroup parent, int viewType) {
        CircleTextBaseBinding circleTextBaseBinding = (CircleTextBaseBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492998, parent, false, null);
        ItemViewHolder holder = new ItemViewHolder(circleTextBaseBinding.getRoot());
        holder.binding = circleTextBaseBinding;
        return holder;
    }

    public BindingViewHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        ListItemInfoBinding listItemInfoBinding = (ListItemInfoBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131493000, parent, false, null);
        BindingViewHolder holder = new BindingViewHolder(listItemInfoBinding.getRoot());
        holder.binding = listItemInfoBinding;
        return holder;
    }

    /**
     * Saves to AppUtils.facebookSaverPath under fileName. downLinear and txtProgress are handed,
     * with this adapter, to the DownloadCallback passed to start.
     */
    public void startDownload(final String downloadUrl, String fileName, LinearLayout downLinear, TextView txtProgress) {
        String downloadedFilePath = AppUtils.facebookSaverPath;
        Context context = (Context) this.context;
        ProgressDialog progressDialog = new ProgressDialog(context);
        // The dialog replaces whatever extra held, so once a download starts the per-kind helper
        // is no longer reachable through extra.
        this.extra = progressDialog;
        progressDialog.setMessage(context.getString(2131820713));
        ((ProgressDialog) this.extra).setCancelable(false);
        ((ProgressDialog) this.extra).show();
        DownloadRequest request = new DownloadRequest();
        request.url = downloadUrl;
        request.folder = downloadedFilePath;
        request.fileName = fileName;
        // The shared timeout is set to its default once, on first use
        DownloadConfig config = DownloadConfig.instance;
        if (config.timeout == 0) {
            synchronized (DownloadConfig.class) {
                if (config.timeout == 0) {
                    // Zero means unset; the second check inside the lock stops a concurrent caller
                    // from overwriting a value that another thread has already set.
                    config.timeout = 20000;
                }
            }
        }
        request.timeout = config.timeout;

        // Headers come from DownloadRequest.createHeaders, and no request body is sent.
        request.headers = DownloadRequest.createHeaders();
        request.body = null;
        // Success and error callbacks are separate ApiCallbacks instances, told apart by codes 0
        // and 1.
        request.successCallback = new ApiCallbacks(0);
        request.errorCallback = new ApiCallbacks(1);
        request.listener = new DownloadListener(11, this);

        // start receives a DownloadCallback with code 4 that holds this adapter and the row's
        // views.
        request.start(new DownloadCallback(this, downLinear, txtProgress, 4));

    }
}
