/*
 * The activity places a user's photo inside a circular mask under a frame image loaded by URL,
 * lists all frames by category in a tabbed list, and saves the composed view as a JPEG. onCreate
 * binds the views, reads the frame link, pro flag and starting category from the intent, then
 * builds one flat item list plus per-category offsets that drive CategoryTabMediator. Static
 * fields hold the views, preferences and current frame so the static initView can switch frames;
 * they hold what clickEvent last set, so initView needs onCreate to have run. Saving renders
 * rel_main to a bitmap, writes it on a background task, scans it into the media store and opens
 * ProfileViewShareActivity.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.TooltipCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.dpcreater.view.MaskableFrameLayout;
import elverix.vidmate.video.downloader.model.CategoryCreateModel;
import elverix.vidmate.video.downloader.model.CategoryModel;
import elverix.vidmate.video.downloader.model.ItemProfile;
import elverix.vidmate.video.downloader.model.ParentModel;
import elverix.vidmate.video.downloader.recycler_adapter.FrameListAdapter;
import elverix.vidmate.video.downloader.recycler_adapter.CategoryTabMediator;

import touch.ImageTouchListener;
import elverix.vidmate.video.downloader.util.MyApplication;

public class CreateProfileActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Bottom panel shown while the current frame is pro and still locked; clicking it runs
     * onRewardClick, and dpFrame slides it away.
     */
    static RelativeLayout layout;
    /**
     * Badge shown only while the current frame is pro and its unlock key in sharedPreferences is
     * not true.
     */
    static AppCompatImageView appCompatImageView;
    ProgressDialog dialogLoading;
    /**
     * Set by SDcardSave on the worker thread and read in onPostExecute; an empty string means the
     * write failed.
     */
    String profileSaved;
    ImageView ivImg;
    /**
     * Frame overlay; each frame load, in clickEvent and in dpFrame, targets it and spins it once
     * on success.
     */
    static ImageView ivRound;
    /**
     * Snapshot from imageView, kept in this field from saveImage until SDcardSave compresses it.
     */
    Bitmap bitmap;
    /**
     * Cumulative first-item index of each category; getCategoryIndexOffsets replaces it on each
     * call.
     */
    ArrayList<Integer> arrayList = new ArrayList<>();
    public static Context context;
    /**
     * Frame image URL, also used as the preferences key whose true value marks that pro frame as
     * unlocked.
     */
    public static String string;
    /**
     * Starting category from the intent; defaults to 0 when the extra is absent.
     */
    public static int category_pos;
    public static Boolean isBoolean;
    static SharedPreferences sharedPreferences;
    static ProgressBar progressBar;
    CategoryTabMediator itemTabScroller;
    FrameListAdapter listAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_create_dp);
        // clickEvent runs first because loadData reads category_pos, which clickEvent copies from
        // the intent.
        clickEvent();
        loadData();
    }

    /**
     * Stores the context and preferences in static fields, binds the views, sizes the preview
     * square, reads the intent extras, chooses whether the pro panel shows, and starts loading the
     * frame.
     */
    private void clickEvent() {

        context = getApplicationContext();
        sharedPreferences = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
        // A photo chosen in an earlier visit never carries over: the flag and MyApplication.selectedPhotoPath are
        // reset each time the screen is created, and only onActivityResult sets them again.
        sharedPreferences.edit().putBoolean("PhotoSelected", false).apply();
        MyApplication.selectedPhotoPath = null;
        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.img_gallery).setOnClickListener(this::onGalleryClick);
        layout = findViewById(R.id.rel_rewarded);
        layout.setVisibility(View.GONE);
        layout.setOnClickListener(this::onRewardClick);
        progressBar = findViewById(R.id.progres);
        MaskableFrameLayout constraintLayoutMain = findViewById(R.id.mask_main);
        ivImg = findViewById(R.id.mask_img_1);
        ivRound = findViewById(R.id.img_round);
        RelativeLayout mainLayout = findViewById(R.id.rel_main_new);
        RelativeLayout mainLayout2 = findViewById(R.id.rel_main_center);

        DisplayMetrics displayMetrics3 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics3);
        // The preview is a square as wide as the screen less one _20sdp margin; on a 1080 px wide
        // screen where the dimension resolves to 40 px, both layouts become 1040 by 1040.
        int width = displayMetrics3.widthPixels - (int) getResources().getDimension(R.dimen._20sdp);
        mainLayout2.getLayoutParams().height = width;
        mainLayout2.getLayoutParams().width = width;
        mainLayout2.requestLayout();
        mainLayout.getLayoutParams().height = width;
        mainLayout.getLayoutParams().width = width;
        mainLayout.requestLayout();
        ivImg.setOnTouchListener(new ImageTouchListener());
        string = getIntent().getStringExtra("link");
        isBoolean = getIntent().getBooleanExtra("isPro", false);
        category_pos = getIntent().getIntExtra("Position_Category", 0);
        appCompatImageView = findViewById(R.id.img_new);
        // The panel was set GONE above, so it only appears for a pro frame whose URL key is not
        // yet true; a free frame, or a pro frame already unlocked, hides the badge and leaves the
        // panel hidden.
        if (!isBoolean || sharedPreferences.getBoolean(string, false)) {
            appCompatImageView.setVisibility(View.GONE);
        } else {
            layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_up));
            layout.setVisibility(View.VISIBLE);
            appCompatImageView.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.btnSave).setOnClickListener(this::onSaveClick);
        progressBar.setVisibility(View.VISIBLE);
        RequestManager e1 = Glide.with(this);
        RequestOptions requestOptions = new RequestOptions();
        synchronized (e1) {
            e1.applyDefaultRequestOptions(requestOptions);
        }
        e1.load(string)
                .listener(new RequestListener<Drawable>() {
                    // On failure the spinner stays visible; returning false lets Glide go on with
                    // its normal failure handling for the target.
                    public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                        progressBar.setVisibility(View.VISIBLE);
                        return false;
                    }

                    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource aVar, boolean z) {
                        progressBar.setVisibility(View.GONE);
                        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 by 0.5 turns the
                        // frame about its own centre: one full turn, linear, in 1000 ms.
                        Animation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                        animation.setDuration(1000);
                        animation.setInterpolator(new LinearInterpolator());
                        ivRound.startAnimation(animation);
                        return false;
                    }
                }).into(ivRound);
        // Clears any mask first, then applies the circle drawable that shapes the photo area.
        constraintLayoutMain.setMask(null);
        constraintLayoutMain.setMask(R.drawable.mask_circle);
    }

    /**
     * Builds one CategoryModel per entry of MyApplication.frameParents, loads the concatenated
     * items into the adapter, and hands the tab layout, list and offsets to CategoryTabMediator.
     */
    private void loadData() {
        List<String> parentList = new ArrayList<>();
        List<Object> arrayList22 = new ArrayList<>();
        // frameCategoryIds is read with the same index, so it needs at least as many entries as
        // frameParents or get throws IndexOutOfBoundsException.
        for (int i = 0; i < MyApplication.frameParents.size(); i++) {
            parentList.add(((ParentModel) MyApplication.frameParents.get(i)).getParentItemTitle());
            arrayList22.add(MyApplication.frameCategoryIds.get(i));
        }
        List<CategoryModel> getCategoryList = new ArrayList<>();
        int categoryCounter = 0;
        for (String str : parentList) {
            List<ItemProfile> arrayList9 = new ArrayList<>();

            List<CategoryCreateModel> arrayList3 = new ArrayList<>();
            List<CategoryCreateModel> arrayList4 = ((ParentModel) MyApplication.frameParents.get(categoryCounter)).getChildItemList();
            int categoryItemCounter = 0;
            for (CategoryCreateModel next2 : arrayList4) {
                // The item index restarts at 0 in each category, so the first frame of the second
                // category is also numbered 0; the preview URL is passed twice.
                arrayList9.add(new ItemProfile(categoryItemCounter, next2.Preview, next2.Preview, next2.cat_name, next2.isPro));
                categoryItemCounter += 1;
            }
            getCategoryList.add(new CategoryModel(categoryCounter, str, arrayList9));
            categoryCounter += 1;
        }


        TabLayout mTabLayout = findViewById(R.id.tabLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        listAdapter = new FrameListAdapter();
        // The flat list is built from the same categories in the same order as the offsets below,
        // so offset k is the adapter position of category k's first item.
        List allItems = getAllItems(getCategoryList);
        listAdapter.items.clear();
        listAdapter.items.addAll(allItems);
        listAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(listAdapter);
        // The lambda titles tab position k with category k's name.
        itemTabScroller = new CategoryTabMediator(mTabLayout,
                recyclerView,
                getCategoryIndexOffsets(getCategoryList),
                (tab, position) -> tab.setText(getCategoryList.get(position).category_Name()));
        // Attach the scroller's listeners to the list and the tabs only once
        if (!itemTabScroller.attached) {
            recyclerView.addOnScrollListener(itemTabScroller.scrollListener);
            mTabLayout.addOnTabSelectedListener(itemTabScroller.tabListener);
            itemTabScroller.attached = true;
        }
        itemTabScroller.state.setScrollState(category_pos);
        itemTabScroller.state.source = CategoryTabMediator.Source.NONE;
        mTabLayout.setSmoothScrollingEnabled(true);
        // Each change of list scroll state, whether starting or stopping, resets the mediator
        // state to 0, so category_pos from the intent only holds until the user first scrolls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                itemTabScroller.state.setScrollState(0);
            }
        });
        // Tooltips are cleared on every tab now, and again in onTabSelected below after each
        // selection change.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            TooltipCompat.setTooltipText(tabAt.view, null);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
                    TooltipCompat.setTooltipText(tabAt.view, null);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    public static CategoryModel getCategoryModelItem(TabLayout.Tab mCurrentSelection) {
        return (loadDataCallback(mCurrentSelection));
    }

    private static CategoryModel loadDataCallback(TabLayout.Tab mCurrentSelection) {
        return null;
    }

    /**
     * Request code 2020 is the one that onGalleryClick and gallerySelected use. Only a RESULT_OK
     * with data takes the imgUrl extra as the photo path, shows it in the masked view, resets the
     * mediator state, redraws the list and sets PhotoSelected, which onSaveClick checks.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 2020 && i2 == RESULT_OK && intent != null) {
            MyApplication.selectedPhotoPath = intent.getStringExtra("imgUrl");
            // Glide is given the application context stored in the static field rather than the
            // activity.
            Glide.with(context).load(MyApplication.selectedPhotoPath).into(ivImg);
            itemTabScroller.state.setScrollState(0);
            itemTabScroller.state.source = CategoryTabMediator.Source.NONE;
            listAdapter.notifyDataSetChanged();
            sharedPreferences.edit().putBoolean("PhotoSelected", true).apply();
        }
    }

    /**
     * Starts at 0 and appends the running total after each category; sizes 3, 5 and 2 give [0, 3,
     * 8, 10]. n categories give n + 1 entries, and the last one equals the item count from
     * getAllItems.
     */
    private List<Integer> getCategoryIndexOffsets(List<CategoryModel> list) {
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        this.arrayList = arrayList2;
        arrayList2.add(0);
        for (CategoryModel categoryModel : list) {
            ArrayList<Integer> arrayList3 = this.arrayList;
            arrayList3.add(arrayList3.get(arrayList3.size() - 1) + categoryModel.get_Item_List().size());
        }
        return this.arrayList;
    }

    /**
     * Concatenates each category's items in list order; empty categories add nothing but still
     * take a slot in the offsets.
     */
    private List getAllItems(List<CategoryModel> list) {
        ArrayList arrayList = new ArrayList();
        for (CategoryModel categoryModel : list) {
            arrayList.addAll(categoryModel.get_Item_List());
        }
        return arrayList;
    }

    /**
     * Slides the reward panel away if it shows, then reloads the frame from the static string into
     * ivRound with the same listener as clickEvent.
     */
    private static void dpFrame() {
        if (layout.getVisibility() == View.VISIBLE) {
            layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.down1));
            Handler handler = new Handler();
            // The panel becomes GONE only after 750 ms, so the down1 animation can play before it
            // disappears.
            handler.postDelayed(() -> layout.setVisibility(View.GONE), 750);
        }
        progressBar.setVisibility(View.VISIBLE);
        // Glide.with on the stored application context binds this request to the application
        // rather than to the activity lifecycle.
        RequestManager e1 = Glide.with(context);
        RequestOptions requestOptions = new RequestOptions();
        synchronized (e1) {
            e1.applyDefaultRequestOptions(requestOptions);
        }
        e1.load(string).listener(new RequestListener<Drawable>() {
            public boolean onLoadFailed(GlideException glideException, Object obj, Target<Drawable> target, boolean z) {
                progressBar.setVisibility(View.VISIBLE);
                return false;
            }

            public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource aVar, boolean z) {
                progressBar.setVisibility(View.GONE);
                Animation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                animation.setDuration(1000);
                animation.setInterpolator(new LinearInterpolator());
                ivRound.startAnimation(animation);
                return false;
            }
        }).into(ivRound);

    }

    /**
     * Renders rel_main and passes the bitmap to saveImage; exceptions thrown here are caught and
     * ignored, so the user sees no message.
     */
    private void dialogSaveIMg() {

        try {
            if (imageView() != null) {
                saveImage(imageView());
            } else {
                Toast.makeText(getApplicationContext(), R.string.please_try_again, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * onPreExecute shows the wait dialog on the UI thread, doInBackground writes the JPEG off it,
     * and onPostExecute closes the dialog and then shows an error toast or opens the share screen.
     */
    public class SavedClass extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            try {
                profileSaved = SDcardSave();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {

            if (dialogLoading != null && dialogLoading.isShowing()) {
                dialogLoading.dismiss();
            }
            // The empty string is SDcardSave's failure result.
            if (profileSaved.equals("")) {
                Toast.makeText(CreateProfileActivity.this, R.string.could_not_save_photo, Toast.LENGTH_SHORT).show();
            } else {
                // Building the client starts the scan: it connects in its constructor, scans in
                // onMediaScannerConnected and disconnects in onScanCompleted.
                new MyMediaScannerConnectionClient(getApplicationContext(), new File(profileSaved), Integer.valueOf(0).toString());
                Intent intent = (new Intent()).setClass(CreateProfileActivity.this, ProfileViewShareActivity.class);
                // Uri.parse on a plain absolute path gives a Uri with no scheme, only the path.
                intent.setData(Uri.parse(profileSaved));
                CreateProfileActivity.this.startActivity(intent);
            }
            super.onPostExecute(aVoid);
        }

        @Override
        public void onPreExecute() {

            dialogLoading = new ProgressDialog(CreateProfileActivity.this);
            dialogLoading.setMessage("Please wait ...");
            // A touch outside does not close the dialog; onPostExecute dismisses it.
            dialogLoading.setCanceledOnTouchOutside(false);
            dialogLoading.show();
            super.onPreExecute();
        }
    }

    /**
     * Writes the snapshot under Download/All-Videos-Downloader/StatusSaver/DP Creater on external
     * storage, named by System.currentTimeMillis. It returns the full path on success, or "" if
     * opening or writing the stream throws IOException.
     */
    private String SDcardSave() throws InterruptedException {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/All-Videos-Downloader/StatusSaver/DP Creater");
        String path = file + "/" + System.currentTimeMillis() + ".jpg";
        File file2 = new File(path);
        // Creates any missing folders; the result is not checked, and if they are still missing,
        // opening the stream fails and "" is returned.
        file2.getParentFile().mkdirs();
        try (FileOutputStream fileOutputStream = new FileOutputStream(path)) {
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return path;
    }

    private Bitmap imageView() {
        RelativeLayout relativeLayout = findViewById(R.id.rel_main);
        // Uses rel_main's current measured size, so it works only after layout; ARGB_8888 takes 4
        // bytes a pixel, so 1040 by 1040 needs about 4.3 MB.
        final Bitmap createBitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas2 = new Canvas(createBitmap);
        relativeLayout.draw(canvas2);
        return createBitmap;
    }

    private void saveImage(Bitmap bitmap2) {
        // Stored before execute because SDcardSave reads the field on the worker thread.
        this.bitmap = bitmap2;
        new SavedClass().execute();
    }

    /**
     * Scans one file per instance; its connection's callbacks keep it in use until the scan
     * completes.
     */
    public static final class MyMediaScannerConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {

        private final MediaScannerConnection mConn;
        private final String mFilename;
        private String mMimetype;

        public void onScanCompleted(String path, Uri uri) {
            this.mConn.disconnect();
        }

        public void onMediaScannerConnected() {
            mConn.scanFile(mFilename, mMimetype);
        }

        public MyMediaScannerConnectionClient(Context cxt, File file, String mimetype) {
            super();
            mFilename = file.getAbsolutePath();
            mConn = new MediaScannerConnection(cxt, this);
            mConn.connect();
        }
    }

    private void onBackClick(View view) {
        super.onBackPressed();
    }

    /**
     * Request code 2020 matches the check in onActivityResult.
     */
    private void onGalleryClick(View view) {
        Intent intent = new Intent(new Intent(this, ProfileSelectionActivity.class));
        this.startActivityForResult(intent, 2020);
    }

    /**
     * Hides the panel, then only warns with a long toast if there is no active network; nothing
     * here stores the frame's unlock key, so onSaveClick still refuses a locked pro frame.
     */
    private void onRewardClick(View view) {
        layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.down1));
        layout.setVisibility(View.GONE);
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting counts as connected.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (!isConnected) {
                Toast.makeText(getApplicationContext(), R.string.please_connect_internet, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks in a fixed order: a locked pro frame is refused first with watch_ads_unlock even if a
     * photo is chosen; after that, any frame saves only when PhotoSelected is true, otherwise
     * please_select_photo is shown.
     */
    private void onSaveClick(View view) {
        boolean isPhotoSelected = sharedPreferences.getBoolean("PhotoSelected", false);
        if (isBoolean) {
            // Pro frames must be unlocked before saving
            if (!sharedPreferences.getBoolean(string, false)) {
                Toast.makeText(getApplicationContext(), R.string.watch_ads_unlock, Toast.LENGTH_SHORT).show();
                return;
            }
            if (isPhotoSelected) {
                dialogSaveIMg();
                return;
            }
            Toast.makeText(getApplicationContext(), R.string.please_select_photo, Toast.LENGTH_SHORT).show();
        } else {
            if (isPhotoSelected) {
                dialogSaveIMg();
                return;
            }
            Toast.makeText(getApplicationContext(), R.string.please_select_photo, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Switches the current frame from a static call. It warns if offline, replaces string and
     * isBoolean, then reloads the frame through dpFrame for a free or unlocked pro frame; a locked
     * pro frame only slides the panel up and shows the badge, so ivRound keeps the previous frame.
     * Every field it uses is set in clickEvent.
     */
    public static void initView(String url_leave, Boolean isboolean) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworks = connectivityManager.getActiveNetworkInfo();
            boolean isConnected1 = activeNetworks != null && activeNetworks.isConnectedOrConnecting();
            if (!isConnected1) {
                Toast.makeText(context, R.string.please_connect_internet, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        string = url_leave;
        isBoolean = isboolean;
        sharedPreferences.getBoolean("PhotoSelected", false);
        if (!isBoolean) {
            appCompatImageView.setVisibility(View.GONE);
            dpFrame();
        } else {
            if (sharedPreferences.getBoolean(string, false)) {
                dpFrame();
                appCompatImageView.setVisibility(View.GONE);
            } else {
                layout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bottom_up));
                layout.setVisibility(View.VISIBLE);
                appCompatImageView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Opens the photo picker with the same request code as onGalleryClick, so its result follows
     * the same path in onActivityResult.
     */
    public void gallerySelected(View view) {
        Intent intent = new Intent(new Intent(this, ProfileSelectionActivity.class));
        this.startActivityForResult(intent, 2020);
    }

}
