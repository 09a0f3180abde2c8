/*
 * Drives a RecyclerView in one of three modes, fixed by which constructor is used: saved status
 * media backed by an activity, hashtag categories, or hashtag sub-categories. The mode field picks
 * the branch in getItemCount, onCreateViewHolder and onBindViewHolder. dataSource changes meaning
 * with it: it is the activity Context in mode 0 and the row list in modes 1 and 2. extra holds the
 * listener in modes 1 and 2, but mode-0 binding overwrites it with the current item's path string.
 * Each bind attaches click listeners that receive this adapter, and copyFile and copyRecursive
 * copy media into a folder, relying on the mode-0 Context.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HashTagItemBinding;
import app.binding.ListItemInfoBinding;
import app.binding.RelativeTextBaseBinding;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.bumptech.glide.Glide;

import androidx.databinding.DataBindingUtil;

import app.hashtag.CategoryViewHolder;
import app.hashtag.HashTagListener;
import app.hashtag.HashTagSubListener;
import app.hashtag.HashTagViewHolder;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.model.Demo_Model;
import elverix.vidmate.video.downloader.model.HashTagCategory;
import elverix.vidmate.video.downloader.model.HashtagSubCategory;

public final class ContentAdapter extends RecyclerView.Adapter {
    // 0: status items, 1: hashtag categories, 2: hashtag sub-categories
    public final int mode;
    /**
     * Mode 1 and 2 constructors store their listener here. Mode-0 binding overwrites it with each
     * bound item's path string, so afterwards it holds the path of the last row bound.
     */
    public Object extra;
    /**
     * Fixed at construction: the activity used as Context in mode 0, the backing list in modes 1
     * and 2; every cast of it must match the mode.
     */
    public final Object dataSource;

    /**
     * Selects mode 1. checkNotNullParameter throws with the given name if either argument is null,
     * so dataSource and extra are non-null in this mode. The default branch of MultiClickListener
     * later casts extra to ActivityHashTag.
     */
    public ContentAdapter(List<HashTagCategory> hashTagCategoryList, HashTagListener listener) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(hashTagCategoryList, "hashTagCategoryList");
        Intrinsics.checkNotNullParameter(listener, "listAdapterListener");
        dataSource = hashTagCategoryList;
        extra = listener;
    }

    /**
     * Copies one file and updates the row's title view. Preconditions: the adapter is in mode 0,
     * because dataSource is cast to Context for the broadcast, and viewHolder carries a binding.
     * IOExceptions propagate to the caller.
     */
    public void copyFile(File source, File dest, StoryViewHolder3 viewHolder) throws IOException {
        // Parent folders and an empty target file are created first, so the output stream opens on
        // a path that exists.
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }

        if (!dest.exists()) {
            dest.createNewFile();
        }

        // Opening a missing source throws FileNotFoundException; try-with-resources closes both
        // channels even when the transfer fails.
        try (FileChannel source2 = new FileInputStream(source).getChannel()) {
            try (FileChannel dest2 = new FileOutputStream(dest).getChannel()) {
                // Requests source.size() bytes written from offset 0 of the destination, which the
                // new FileOutputStream has already truncated.
                dest2.transferFrom(source2, 0, source2.size());
                if (dest.exists()) {
                    viewHolder.binding.titleText.setVisibility(View.GONE);
                    final Context context = (Context) dataSource;
                    // Asks the media scanner to index the new file so media apps can list it.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)));
                } else {
                    viewHolder.binding.titleText.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Mirrors src under dest: a file goes to dest/name, and a directory is rebuilt as dest/name
     * with each child copied recursively. Example: src /a/pics holding x.jpg, with dest /b, yields
     * /b/pics/x.jpg. Any exception, including those from copyFile, is caught and printed at the
     * level where it occurs. The caller gets no failure signal, and sibling entries still get
     * copied.
     */
    public void copyRecursive(String src, String dest, StoryViewHolder3 viewHolder) {
        try {
            File origin = new File(src);
            File originFile = new File(dest, origin.getName());
            if (origin.isDirectory()) {
                for (String file : origin.list()) {
                    File subFile = new File(origin, file);
                    copyRecursive(subFile.getPath(), originFile.getPath(), viewHolder);
                }
            } else copyFile(origin, originFile, viewHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row count follows the mode: the items list in mode 0, the list in dataSource otherwise.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = items;
                // An adapter given a null list reports 0 rows.
                return arrayList == null ? 0 : arrayList.size();
            case 1:
                return ((List<HashTagCategory>) dataSource).size();
            default:
                return ((List<HashtagSubCategory>) dataSource).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // obj is the Context in mode 0 and the row list in modes 1 and 2. Each branch casts
            // holder to the type onCreateViewHolder built for the same mode.
            Object obj = dataSource;
            switch (this.mode) {
                case 0:
                    StoryViewHolder3 viewHolder = (StoryViewHolder3) holder;
                    Demo_Model item = (Demo_Model) items.get(position);
                    // extra is reused as scratch for this item's path text, which is read back
                    // below to get the file name.
                    extra = String.valueOf(item.getPath());
                    // When the fixed statuses folder is missing, the path object is handed to
                    // Glide as is; otherwise its getPath() string is loaded as a File. Both
                    // requests crop to the center and then to a circle, in that order.
                    if (!new File("/storage/emulated/0/WhatsApp/Media/.Statuses/").exists()) {
                        Glide.with((Context) obj).load(item.getPath())
                                .apply(new RequestOptions().transform(new MultiTransformation(new Transformation[]{new CenterCrop(), new CircleCrop()})))
                                .into(viewHolder.binding.iconTop);

                    } else {
                        Glide.with((Context) obj)
                                .as(Drawable.class)
                                .load(new File(item.getPath().getPath()))
                                .apply(new RequestOptions().transform(new MultiTransformation(new Transformation[]{new CenterCrop(), new CircleCrop()})))
                                .into(viewHolder.binding.iconTop);

                    }
                    String name = (String) extra;
                    // Takes the text after the last slash; with no slash, lastIndexOf gives -1, so
                    // the whole string is kept.
                    String fileName = name.substring(name.lastIndexOf("/") + 1);
                    // Names shorter than 12 characters are not treated as videos. Only the text
                    // after the first 12 characters is checked for ".mp4".
                    if (fileName.length() >= 12 && fileName.substring(12).endsWith(".mp4")) {
                        viewHolder.binding.iconEnd.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.iconEnd.setVisibility(View.GONE);
                    }
                    // The title view stays visible only for items not yet downloaded; copyFile
                    // hides it once a copy exists.
                    if (item.isDownloaded()) {
                        viewHolder.binding.titleText.setVisibility(View.GONE);
                    } else {
                        viewHolder.binding.titleText.setVisibility(View.VISIBLE);
                    }
                    // Listeners are rebuilt on every bind so they capture the current row's item,
                    // holder and position rather than those of a recycled row.
                    viewHolder.binding.titleText.setOnClickListener(new ItemClickListener(this, item, viewHolder, 2));
                    holder.itemView.setOnClickListener(new ClickDispatcher(this, item, position, 0));
                    return;
                case 1:
                    HashTagViewHolder modifyPostViewHolder = (HashTagViewHolder) holder;
                    Intrinsics.checkNotNullParameter(modifyPostViewHolder, "holder");
                    // The image comes from the category URL and is loaded with the row's own
                    // Context, because dataSource is a list in this mode.
                    Glide.with(modifyPostViewHolder.itemView.getContext()).load(((HashTagCategory) ((List<HashTagCategory>) obj).get(position)).getUrl()).into(modifyPostViewHolder.binding.categoryImage);
                    modifyPostViewHolder.binding.categoryName.setText(((HashTagCategory) ((List<HashTagCategory>) obj).get(position)).getCategoryName());
                    // Code 5 sends taps to MultiClickListener's default branch, which reads this
                    // adapter's list and extra to open the sub-category screen for this position.
                    modifyPostViewHolder.itemView.setOnClickListener(new MultiClickListener(this, position, 5));
                    return;
                default:
                    CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
                    Intrinsics.checkNotNullParameter(categoryHolder, "holder");
                    // Sub-category rows show only the tag name; the whole item goes to the click
                    // handler.
                    HashtagSubCategory hashtagSubCategory = (HashtagSubCategory) ((List<HashtagSubCategory>) obj).get(position);
                    categoryHolder.binding.textView.setText(hashtagSubCategory.getTagName());
                    categoryHolder.binding.getRoot().setOnClickListener(new ClickHandler(this, 3, hashtagSubCategory));
                    return;
            }


    }

    /**
     * viewType is ignored: mode alone decides the layout and holder type, so one adapter never
     * mixes row kinds.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            switch (this.mode) {
                case 0:
                    LayoutInflater from = LayoutInflater.from(parent.getContext());
                    int itemInit = ListItemInfoBinding.NO_ID;
                    // Inflates without attaching to parent, since RecyclerView adds the row
                    // itself. The binding is set on the holder right after construction because
                    // onBindViewHolder and copyFile read holder.binding.
                    ListItemInfoBinding inflate = (ListItemInfoBinding) DataBindingUtil.inflate(from, R.layout.list_wp_view, parent, false, null);
                    StoryViewHolder3 storyViewHolder = new StoryViewHolder3(inflate.getRoot());
                    storyViewHolder.binding = inflate;
                    return storyViewHolder;
                case 1:
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    HashTagItemBinding infoBinding = (HashTagItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hashtag_category, parent, false, null);
                    // Throws if inflate returned null, so no holder is built without a binding.
                    Intrinsics.checkNotNullExpressionValue(infoBinding, "inflate(\n               …      false\n            )");
                    HashTagViewHolder hashTagViewHolder = new HashTagViewHolder(infoBinding.getRoot());
                    hashTagViewHolder.binding = infoBinding;
                    return hashTagViewHolder;
                default:
                    Intrinsics.checkNotNullParameter(parent, "parent");
                    int textInit = RelativeTextBaseBinding.bindingIndex;
                    RelativeTextBaseBinding relativeTextBaseBinding = (RelativeTextBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_hashtag_sub_category, parent, false, null);
                    Intrinsics.checkNotNullExpressionValue(relativeTextBaseBinding, "inflate(layoutInflater, parent, false)");
                    // CategoryViewHolder receives its binding through the constructor instead of a
                    // field assignment.
                    return new CategoryViewHolder(relativeTextBaseBinding);
            }
    }

    /**
     * This field is static, so it holds the list most recently passed to a mode-0 constructor.
     * Each adapter binds its rows from its own items list.
     */
    public static ArrayList demoItems;

    /**
     * Row list for this instance in mode 0; a null list gives zero rows, and other modes never
     * read it.
     */
    private ArrayList items;

    /**
     * Selects mode 0 with no null checks. The activity becomes dataSource for Glide and the scan
     * broadcast, and the list is stored both per instance and in the static demoItems.
     */
    public ContentAdapter(FragmentActivity context, ArrayList demoItems2) {
        this.mode = 0;
        dataSource = context;
        demoItems = demoItems2;
        items = demoItems2;
    }

    /**
     * Selects mode 2; both arguments are null-checked the same way as in mode 1.
     */
    public ContentAdapter(List<HashtagSubCategory> hashtagSubCategoryList, HashTagSubListener subListAdapterListener) {
        this.mode = 2;
        Intrinsics.checkNotNullParameter(hashtagSubCategoryList, "hashtagSubCategoryList");
        Intrinsics.checkNotNullParameter(subListAdapterListener, "subListAdapterListener");
        dataSource = hashtagSubCategoryList;
        extra = subListAdapterListener;
    }
}
