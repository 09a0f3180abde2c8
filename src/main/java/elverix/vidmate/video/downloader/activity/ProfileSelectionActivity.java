/*
 * Lets the user pick images from device albums: a horizontal album list, a 3-column grid of the
 * chosen album's images and a 4-column grid of the current selection inside a sliding panel. State
 * lives in MyApplication (selectedAlbum, albumImages, selectedImages) plus the static imageData
 * list, and the three adapters report taps through the static helpers c, d and e. A tap routed
 * through the image grid's listener returns the first selected image's path under imgUrl once the
 * selection is not empty. Back and destroy clear the selection and reload albums unless the screen
 * was opened with extra_from_preview, and panel callbacks toggle the default panel view and the
 * selection adapter's expanded flag.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.layout.ExpandIconView;
import elverix.vidmate.video.downloader.layout.VerticalSlidePanel;
import elverix.vidmate.video.downloader.model.ImageData;
import elverix.vidmate.video.downloader.recycler_adapter.AlbumImageAdapter;
import elverix.vidmate.video.downloader.recycler_adapter.AlbumListAdapter;
import elverix.vidmate.video.downloader.recycler_adapter.EmptyAdapter;
import elverix.vidmate.video.downloader.recycler_adapter.SelectedImageAdapter;
import elverix.vidmate.video.downloader.util.MyApplication;

public class ProfileSelectionActivity extends androidx.appcompat.app.AppCompatActivity implements VerticalSlidePanel.d_2 {
    private RecyclerView albumRecycleView;
    private AlbumImageAdapter albumAdapter;
    private EmptyAdapter emptyAdapter;
    /**
     * Static list of the current album's images; it is replaced, not cleared, in onCreate,
     * initView and reloadImagesFromAlbum.
     */
    public static ArrayList<ImageData> imageData = new ArrayList<>();
    private AlbumListAdapter profileAdapter;
    private ExpandIconView expandIconView;
    private SelectedImageAdapter imgAdapter;
    private RecyclerView imageRecycleView;
    private MyApplication myApplication;
    private VerticalSlidePanel verticalSlidePanel;
    private TextView tvCountImg;
    private View view;
    /**
     * Set in onCreate; in this mode back returns RESULT_OK without data and keeps the selection,
     * and an image-grid tap does not finish.
     */
    public boolean isPreview=false;
    /**
     * Set by onPause so that onResume refreshes only after a real pause, not on the first resume.
     */
    boolean isPause=false;

    private void clearAdapterData() {
        // Removes from the last index to the first so the remaining indexes stay valid,
        // decrementing img_Counter on each removed image; an empty selection only resets the count
        // text.
        for (int i = myApplication.selectedImages.size() - 1; i >= 0; i--) {
            if (i <= myApplication.selectedImages.size()) myApplication.selectedImages.remove(i).img_Counter--;
        }
        tvCountImg.setText("0");
        imgAdapter.notifyDataSetChanged();
        albumAdapter.notifyDataSetChanged();
    }

    private void clickEvent() {
        findViewById(R.id.btn_back).setOnClickListener(view -> f(this, view));
        findViewById(R.id.ovr_btn_clear).setOnClickListener(view -> g(this, view));
        profileAdapter.listener = (view, data) -> e(this, view, data);
        // The album list reloads images, the image grid leads to onDoneClicked, and the selection
        // list refreshes the counter.
        albumAdapter.listener = (view, data) -> c(this, view, data);
        imgAdapter.listener = (view, data) -> d(this, view, data);
    }

    private void initView() {
        profileAdapter = new AlbumListAdapter(this);
        imageData = new ArrayList<>();
        // imageData comes from the album named by selectedAlbum, or an empty list when albumImages
        // has no entry for it; albumImages itself must be non-null here.
        MyApplication provalue = this.myApplication;
        String str = provalue.selectedAlbum;
        HashMap<String, ArrayList<ImageData>> hashMap = provalue.albumImages;
        ArrayList<ImageData> list = hashMap.get(str);
        imageData = list == null ? new ArrayList<>() : list;
        albumAdapter = new AlbumImageAdapter(this);
        imgAdapter = new SelectedImageAdapter(this);
        RecyclerView recyclerView = this.albumRecycleView;
        getApplicationContext();
         recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), 0, false));
        this.albumRecycleView.setItemAnimator(new DefaultItemAnimator());
        this.albumRecycleView.setAdapter(profileAdapter);
        RecyclerView recyclerView2 = this.imageRecycleView;
        getApplicationContext();
       recyclerView2.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        // setHasFixedSize tells the grid that its own size does not depend on its content.
        this.imageRecycleView.setHasFixedSize(true);
        this.imageRecycleView.setItemAnimator(new DefaultItemAnimator());
        this.imageRecycleView.setAdapter(albumAdapter);
        EmptyAdapter recyclerView4 = this.emptyAdapter;
        getApplicationContext();
            // The selected-images list is given a 4-column grid, and the empty-state layout
            // becomes its emptyView.
            recyclerView4.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        this.emptyAdapter.setItemAnimator(new DefaultItemAnimator());
        this.emptyAdapter.setAdapter(imgAdapter);
        this.emptyAdapter.emptyView = findViewById(R.id.linear_list_empty);
        // The counter starts from the shared selection, which may already hold images, for example
        // in preview mode where back keeps it.
        this.tvCountImg.setText(String.valueOf(this.myApplication.selectedImages.size()));
    }

    private void reloadImagesFromAlbum(View view, Object obj) {
        // The static list is swapped for the newly selected album's list before the grid is
        // notified; a missing album gives an empty grid.
        imageData = null;
        imageData = new ArrayList<>();
        MyApplication provalue = this.myApplication;
        String str = provalue.selectedAlbum;
        HashMap<String, ArrayList<ImageData>> hashMap = provalue.albumImages;
        ArrayList<ImageData> list = hashMap.get(str);
        if (list == null) {
            list = new ArrayList<>();
        }
        imageData = list;
        albumAdapter.notifyDataSetChanged();
    }
    private void onDoneClicked(View view, Object obj) {
        // Nothing happens with an empty selection or in preview mode.
        if (myApplication.selectedImages.size() > 0 && !isPreview) {
            picEditing();
        }
    }

    private void refreshSelectionCounter(View view, Object obj) {
        tvCountImg.setText(String.valueOf(myApplication.selectedImages.size()));
        albumAdapter.notifyDataSetChanged();
    }

    /**
     * Out-of-range indexes get a new blank ImageData instead of an exception: with 2 selected,
     * getItem(2) returns a blank item.
     */
    public ImageData getItem(int i) {
        return myApplication.selectedImages.size() <= i ? new ImageData() : myApplication.selectedImages.get(i);
    }

    @Override
     public  void onBackPressed() {
        // An expanded panel is collapsed first, so back from that state only closes the panel.
        boolean expandedNow = this.verticalSlidePanel.P == VerticalSlidePanel.f_2.EXPANDED;
        if (expandedNow) {
            this.verticalSlidePanel.c();
            return;
        }
        if(isPreview)
        {
            setResult(Activity.RESULT_OK);
            finish();
        }
        else{
        // albumImages is set to null and then rebuilt through loadAlbums; clearAdapterData has
        // already emptied the selection and decremented the counters before clear() runs.
        clearAdapterData();
        MyApplication app_ = this.myApplication;
        app_.albumImages = null;
        app_.selectedImages.clear();
        System.gc();
        app_.loadAlbums();
        super.onBackPressed();}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        getWindow().getDecorView().setSystemUiVisibility(8192);
        setContentView(R.layout.activity_photo_selection);
        imageData=new ArrayList<>();
        myApplication = MyApplication.instance;
        // Only the presence of extra_from_preview is checked, never its value.
        this.isPreview = getIntent().hasExtra("extra_from_preview");
        // findViewId must run first because initView uses the views it assigns, and clickEvent
        // last because it sets listeners on the adapters initView creates.
        findViewId();
        initView();
        clickEvent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same cleanup as back runs on destroy, but it is skipped entirely when the panel is
        // expanded at that moment, and in preview mode, whose selection back keeps.
        boolean expandedNow = this.verticalSlidePanel.P == VerticalSlidePanel.f_2.EXPANDED;
        if (expandedNow) {
            this.verticalSlidePanel.c();
            return;
        }
        if (isPreview) {
            return;
        }
        clearAdapterData();
        MyApplication app_ = this.myApplication;
        app_.albumImages = null;
        app_.selectedImages.clear();
        System.gc();
        app_.loadAlbums();
    }

    @Override
    public void onPanelSlide(View view, float f) {
        ExpandIconView dp_Selection_Arrow_View = this.expandIconView;
        if (dp_Selection_Arrow_View != null) {
            // Fractions outside 0 to 1 throw, but only while expandIconView exists; in range, the
            // arrow is updated only when the value changed, by storing it in z and calling b().
            if (f < 0.0f || f > 1.0f) {
                throw new IllegalArgumentException("Fraction value must be from 0 to 1f, fraction=" + f);
            } else if (dp_Selection_Arrow_View.z != f) {
                dp_Selection_Arrow_View.z = f;
                dp_Selection_Arrow_View.b();
            }
        }
        // The default panel view is shown from a fraction of 0.005 upward and hidden below it
        // (0.004 hides it, 0.01 shows it), changing visibility only when it differs.
        if (f >= 0.005f) {
            View view2 = this.view;
            if (view2 != null && view2.getVisibility() != View.VISIBLE) {
                this.view.setVisibility(View.VISIBLE);
            }
        } else {
            View view3 = this.view;
            if (view3 != null && view3.getVisibility() == View.VISIBLE) {
                this.view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the counter and both grids from the shared selection after a pause; the first
        // resume after onCreate skips this because initView already set them.
        if(isPause)
        {
            isPause=false;
            tvCountImg.setText(String.valueOf(myApplication.selectedImages.size()));
            albumAdapter.notifyDataSetChanged();
            imgAdapter.notifyDataSetChanged();
        }
    }

    // Entry points used by the listener classes of this package.
    public static void c(ProfileSelectionActivity activity, View view, ImageData data) {
        activity.onDoneClicked(view, data);
    }

    public static void d(ProfileSelectionActivity activity, View view, ImageData data) {
        activity.refreshSelectionCounter(view, data);
    }

    public static void e(ProfileSelectionActivity activity, View view, ImageData data) {
        activity.reloadImagesFromAlbum(view, data);
    }

    public static void f(ProfileSelectionActivity activity, View view) {
        activity.onBackButtonClicked(view);
    }

    public static void g(ProfileSelectionActivity activity, View view) {
        activity.clearAdapterDataFromButton(view);
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(str, context, attributeSet);
    }

    @Override 
    public View onCreateView(View view, String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(view, str, context, attributeSet);
    }

    @Override
    public void onPanelCollapsed(View view) {
        // Collapsing shows the default panel view again.
        View view2 = this.view;
        if (view2 != null) {
            view2.setVisibility(View.VISIBLE);
        }
        SelectedImageAdapter dp_Selection_Profile_Adapter = this.imgAdapter;
        // expanded is true only while the panel is expanded.
        dp_Selection_Profile_Adapter.expanded = false;
        dp_Selection_Profile_Adapter.notifyDataSetChanged();
    }

    @Override
    public void onPanelExpanded(View view) {
        // Expanding hides the default panel view and switches the selection adapter into its
        // expanded state.
        View view2 = this.view;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        SelectedImageAdapter dp_Selection_Profile_Adapter = this.imgAdapter;
        dp_Selection_Profile_Adapter.expanded = true;
        dp_Selection_Profile_Adapter.notifyDataSetChanged();
    }

    @Override
    public void onPanelAnchored(View view) {
    }

    @Override 
    public void onPanelShown(View view) {
    }

    
    private void findViewId() {
        this.tvCountImg = findViewById(R.id.ovr_txt_count);
        this.expandIconView =  findViewById(R.id.ovr_setting_arrow);
        this.albumRecycleView = findViewById(R.id.ovr_rv_album);
        this.imageRecycleView = findViewById(R.id.ovr_rv_img_album);
        this.emptyAdapter = findViewById(R.id.ovr_rv_selected_img_list);
        this.verticalSlidePanel = findViewById(R.id.include_overview_panel);
        // Only the header view starts drags of the panel, and this activity receives its slide and
        // state callbacks.
        this.verticalSlidePanel.setEnableDragViewTouchEvents(true);
        this.verticalSlidePanel.setDragView(findViewById(R.id.ovr_setting_header));
        this.verticalSlidePanel.setPanelSlideListener(this);
        this.view = findViewById(R.id.ovr_lin_default_home_screen_panel);
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void clearAdapterDataFromButton(View view) {
        clearAdapterData();
    }

    private void picEditing() {
        // The path is read before clearAdapterData empties selectedImages; afterwards getItem(0)
        // would return a blank item.
        String imgpath = getItem(0).img_Pathsd;

        clearAdapterData();
        Intent intent = new Intent();
        intent.putExtra("imgUrl", imgpath);
        // The caller gets RESULT_OK with the first selected image's path under imgUrl; the rest of
        // the selection is discarded.
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause=true;
    }

}
