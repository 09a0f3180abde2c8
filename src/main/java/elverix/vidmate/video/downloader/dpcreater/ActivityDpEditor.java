/*
 * Drives the profile-picture editor screen. The intent's "link" image is loaded into a
 * heart-masked frame. The intent's "dpId" picks a category from CreatorImageAdapter.pool, and that
 * category's images fill the list. onCreate sizes the square edit panel, wires every control to a
 * DpEditorClickListener action code, and registers the back handler. saveScreenshot renders
 * panelFirst into a bitmap and saves it off the main thread. When the storage permission is
 * granted through onRequestPermissionsResult, that method calls saveScreenshot; when it is denied,
 * an explanation dialog is shown.
 */
package elverix.vidmate.video.downloader.dpcreater;

import tasks.SaveScreenshotTask;

import logging.AppLogger;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MediaPlayerBinding;
import app.clicks.ContentAdapter2;
import app.clicks.DialogButtonListener;

import app.creator.CreatorImageAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import ui.dpeditor.DpAnimationListener;
import ui.dpeditor.DpEditorClickListener;
import ui.dpeditor.ImageLoadCallback;

import touch.ImageTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.dpcreater.view.MaskableFrameLayout;
import elverix.vidmate.video.downloader.model.DpCreatorCategory;
import elverix.vidmate.video.downloader.model.DpCreatorImage;

import filters.BitmapFilters;

import kotlin.jvm.internal.Intrinsics;

import elverix.vidmate.video.downloader.fragment.PermissionDialogListener;
import elverix.vidmate.video.downloader.util.FinishOnBackCallback;

public final class ActivityDpEditor extends AppCompatActivity {

    /**
     * Nullable throughout; each use re-reads it and null-checks the binding and the view it needs.
     */
    public MediaPlayerBinding binding;
    public ContentAdapter2 adapter;
    public int accentColor;
    public final BitmapFilters permissionHelper = new BitmapFilters();
    /**
     * saveScreenshot renders and saves only while this is true; otherwise it just shows a toast.
     */
    public boolean hasStoragePermission;
    /**
     * Copied from the intent's "link" extra and loaded into imageTop by Glide.
     */
    public String linkUrl;
    /**
     * Final, so it must be registered in the constructor, before the activity reaches STARTED, as
     * AndroidX requires.
     */
    public final ActivityResultLauncher<String> activityResultLauncher;
    public int screenWidth;
    /**
     * Passed as the Toast duration; 0 equals Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_INT =0;
    /**
     * Matched against category ids in CreatorImageAdapter.pool to choose which images the list
     * shows.
     */
    public String dpId;
    public String dialogValue;

    /**
     * GetContent returns the picked content Uri, or null on cancel, to an ImageLoadCallback bound
     * to this activity.
     */
    public ActivityDpEditor() {
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImageLoadCallback(this));
        this.activityResultLauncher = launcher;
    }

    /**
     * Renders panelFirst at its current on-screen size. Before layout, width or height is 0, and
     * Bitmap.createBitmap then throws IllegalArgumentException.
     */
    public final void saveScreenshot() {
        if (!this.hasStoragePermission) {
            Toast.makeText(this, R.string.please_check_the_storage_permission, DEFAULT_INT).show();
        } else {
            MediaPlayerBinding binding1 = this.binding;
            Integer dimension;
            if (binding1 != null) {
                View panelForWidth = binding1.panelFirst;
                if (panelForWidth != null) {
                    dimension = panelForWidth.getWidth();
                } else {
                    dimension = null;
                }
            } else {
                dimension = null;
            }

            // Throws NullPointerException when the binding or panelFirst is missing, so no bitmap
            // is created in that case.
            Intrinsics.checkNotNull(dimension);
            int width = (Integer) dimension;
            binding1 = this.binding;
            if (binding1 != null) {
                View panelForHeight = binding1.panelFirst;
                if (panelForHeight != null) {
                    dimension = panelForHeight.getHeight();
                } else {
                    dimension = null;
                }
            } else {
                dimension = null;
            }

            Intrinsics.checkNotNull(dimension);
            Bitmap bitmap = Bitmap.createBitmap(width, (Integer) dimension, Bitmap.Config.ARGB_8888);

            binding1 = this.binding;
            if (binding1 != null) {
                View panelToDraw = binding1.panelFirst;
                if (panelToDraw != null) {
                    // Drawing into a Canvas backed by the bitmap copies the panel's current
                    // pixels, including the mask and any overlays.
                    panelToDraw.draw(new Canvas(bitmap));
                }
            }
            // A fresh single-thread executor per save. shutdown lets the queued SaveScreenshotTask
            // finish but accepts no further work.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new SaveScreenshotTask(bitmap,17, this));
            executor.shutdown();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        MediaPlayerBinding inflate;
        super.onCreate(savedInstanceState);
        this.getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving dark status icons on the white bar
        // set above.
        this.getWindow().getDecorView().setSystemUiVisibility(8192);
        LayoutInflater binding1 = this.getLayoutInflater();
        int layoutId = R.layout.activity_dp_editor;
        // Inflated with no parent, so the root's layout params come from setContentView.
        inflate = (MediaPlayerBinding) DataBindingUtil.inflate(binding1, layoutId, null, false, null);
        this.binding = inflate;

        this.setContentView(inflate != null ? inflate.getRoot() : null);
        AppLogger.logEvent("ActivityDpEditor","ActivityDpEditor");
        dpId=getIntent().getStringExtra("dpId");
        DisplayMetrics displayMetrics ;
        // From API 30, metrics come from a display context; older versions fill the metrics from
        // the deprecated default-display call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayManager displayManager = (DisplayManager) getSystemService(DISPLAY_SERVICE);
            Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
            Intrinsics.checkNotNull(display);
            Context displayContext = createDisplayContext(display);
            displayMetrics = displayContext.getResources().getDisplayMetrics();

        }else{
            displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        // The editor panel is kept square, sized to the screen width minus the margin
        screenWidth =displayMetrics.widthPixels-(int)this.getResources().getDimension(R.dimen.resize_settings_8dp);
        ViewGroup.LayoutParams layoutParams;
        MediaPlayerBinding heightBinding = this.binding;
        if (heightBinding != null) {
            RelativeLayout heightPanel = heightBinding.panelSecond;
            if (heightPanel != null) {
                layoutParams = heightPanel.getLayoutParams();
            } else {
                layoutParams = null;
            }
        } else {
            layoutParams = null;
        }

        if (layoutParams != null) {
            layoutParams.height = screenWidth;
        }

        MediaPlayerBinding widthBinding = this.binding;
        if (widthBinding != null) {
            RelativeLayout widthPanel = widthBinding.panelSecond;
            if (widthPanel != null) {
                layoutParams = widthPanel.getLayoutParams();
            } else {
                layoutParams = null;
            }
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            layoutParams.width = screenWidth;
        }

        MediaPlayerBinding binding2 = this.binding;
        if (binding2 != null) {
            RelativeLayout panelSecond = binding2.panelSecond;
            if (panelSecond != null) {
                // Changing the LayoutParams fields does not re-measure the view by itself;
                // requestLayout applies the new size.
                panelSecond.requestLayout();
            }
        }

        Intent intent = this.getIntent();
        String link = null;
        if (intent != null) {
            link = intent.getStringExtra("link");
        }
        linkUrl= link;

        RequestManager requestManager = Glide.with(this);
        RequestOptions requestOptions = new RequestOptions();
        requestManager.setDefaultRequestOptions(requestOptions);
        // DpAnimationListener with code 0 receives Glide's success or failure for this load; a
        // null linkUrl still goes through Glide's failure path.
        RequestBuilder transition = requestManager.load(linkUrl).listener(new DpAnimationListener(this,DEFAULT_INT));
        MediaPlayerBinding imageBindingTop = this.binding;
        AppCompatImageView imageTop;
        if (imageBindingTop != null) {
            imageTop = imageBindingTop.imageTop;
        } else {
            imageTop = null;
        }
        // Throws NullPointerException if the binding or imageTop is missing, before any mask or
        // list setup runs.
        Intrinsics.checkNotNull(imageTop);
        transition.into(imageTop);

        MediaPlayerBinding clearMaskBinding = this.binding;
        if (clearMaskBinding != null) {
            MaskableFrameLayout clearedFrame = clearMaskBinding.maskedFrame;
            if (clearedFrame != null) {
                // Clears any existing mask before the heart shape is applied, so the frame ends up
                // with exactly one mask.
                clearedFrame.setMask(null);
            }
        }


        MediaPlayerBinding maskBinding = this.binding;
        if (maskBinding != null) {
            MaskableFrameLayout maskedFrame = maskBinding.maskedFrame;
            if (maskedFrame != null) {
                maskedFrame.setMask(R.drawable.shape_heart);
            }
        }

        this.adapter = new ContentAdapter2();
        MediaPlayerBinding listBinding = this.binding;
        RecyclerView deepOps;
        if (listBinding != null) {
            deepOps = listBinding.listPrimary;
        } else {
            deepOps = null;
        }

        if (deepOps != null) {
            deepOps.setAdapter(this.adapter);
        }

        DpCreatorCategory selectedCategory = null;
        // Picks the first category whose id equals dpId. areEqual is null-safe, so a null dpId
        // matches only a null id. With no match the list stays empty.
        for (DpCreatorCategory category : CreatorImageAdapter.pool) {
            if (Intrinsics.areEqual(category.getId(), dpId)) {
                selectedCategory = category;
                break;
            }
        }
        if (selectedCategory != null && adapter!=null) {
            List<DpCreatorImage> images = selectedCategory.getImages();
            // Assumes the adapter's items field is an ArrayList; any other list type throws
            // ClassCastException here.
            ArrayList adapterItems = (ArrayList) adapter.items;
            // Clear then addAll replaces the contents rather than appending, and
            // notifyDataSetChanged redraws every row.
            adapterItems.clear();
            adapterItems.addAll(images);
            adapter.notifyDataSetChanged();
        }

        ContentAdapter2 contentAdapter = this.adapter;
        if(contentAdapter!=null){
            // Item taps in the list are handed to an ImageLoadCallback bound to this activity, the
            // same callback type that receives picked content.
            contentAdapter.context = new ImageLoadCallback(this);
        }

        this.accentColor = this.getResources().getColor( R.color.primary, this.getTheme());

        MediaPlayerBinding settingsBinding;
        settingsBinding = this.binding;
        if (settingsBinding != null) {
            View object = settingsBinding.badgeImage;
            if (object != null) {
                // Touches on badgeImage are handled by ImageTouchListener rather than by a click
                // listener.
                object.setOnTouchListener(new ImageTouchListener());
            }
        }
        MediaPlayerBinding resizeBinding = this.binding;
        if (resizeBinding != null) {
            View object = resizeBinding.imageRight;
            if (object != null) {
                // Each control gets its own DpEditorClickListener action code, 0 to 7; the
                // listener uses that code to pick what runs.
                object.setOnClickListener(new DpEditorClickListener(this, 1));
            }
        }
        MediaPlayerBinding largeTextBinding = this.binding;
        if (largeTextBinding != null) {
            View object = largeTextBinding.subtitleText;
            if (object != null) {
                object.setOnClickListener(new DpEditorClickListener(this, 2));
            }
        }
        MediaPlayerBinding textBinding = this.binding;
        if (textBinding != null) {
            View object = textBinding.imageLeft;
            if (object != null) {
                object.setOnClickListener(new DpEditorClickListener(this, 3));
            }
        }
        MediaPlayerBinding superscriptBinding = this.binding;
        if (superscriptBinding != null) {
            View object = superscriptBinding.rowFirst;
            if (object != null) {
                object.setOnClickListener(new DpEditorClickListener(this, 4));
            }
        }

        MediaPlayerBinding imageBinding = this.binding;
        if (imageBinding != null) {
            View object = imageBinding.rowThird;
            if (object != null) {
                object.setOnClickListener(new DpEditorClickListener(this, 5));
            }
        }
        MediaPlayerBinding subscriptBinding = this.binding;
        if (subscriptBinding != null) {
            View object = subscriptBinding.rowSecond;
            if (object != null) {
                object.setOnClickListener(new DpEditorClickListener(this, 6));
            }
        }
        MediaPlayerBinding mediaPlayerBinding = this.binding;
        if (mediaPlayerBinding != null) {
            View object = mediaPlayerBinding.rowFourth;
            if (object != null) {
                object.setOnClickListener(new DpEditorClickListener(this, 7));
            }
        }

        MediaPlayerBinding videoQualityBinding = this.binding;
        if (videoQualityBinding != null) {
            View object = videoQualityBinding.imageBottom;
            if (object != null) {
                object.setOnClickListener(new DpEditorClickListener(this, 0));
            }
        }

        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        // Back press goes through FinishOnBackCallback with mode 1, registered against this
        // activity's lifecycle.
        dispatcher.addCallback(this, new FinishOnBackCallback(this, 1));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled; results for other codes are passed to super and
        // otherwise ignored.
        if (requestCode == 101) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty results array, from a cancelled
            // request, falls into the denial branch.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                this.saveScreenshot();
            } else {
                // On denial, the dialog's OK goes to PermissionDialogListener mode 1 and Cancel to
                // DialogButtonListener mode 3; a toast is shown as well.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.permission_required);
                builder.setMessage(R.string.tag_you_need_to_allow_access_to_the_storage_for_the_feature_to_work);
                builder.setPositiveButton(R.string.ok, new PermissionDialogListener(1, this));
                builder.setNegativeButton(R.string.cancel, new DialogButtonListener(3));
                builder.show();
                Toast.makeText(this, R.string.permission_denied, DEFAULT_INT).show();
            }

        }
    }
}
