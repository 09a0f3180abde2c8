/*
 * Shows frame categories fetched from a remote API as tabs over a ViewPager, and handles leaving
 * the screen with an optional interstitial ad. onCreate resets the shared category lists and album
 * map in MyApplication, picks the permission set for the Android version, and schedules getData
 * after 500 ms. getData's callback fills those shared collections, builds one ParentModel per
 * category and then calls setData, which creates the pager adapter from the category names and
 * links the tabs to it. Back, from the system or the toolbar button, either finishes at once or
 * shows a loading dialog and calls finishAfterAd 2 seconds later. The static helpers read the
 * album map that getData writes.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.TooltipCompat;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ads.AdCache;

import prefs.ConnectionChecker;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.adsapi.APIInterFace;
import elverix.vidmate.video.downloader.model.CategoryCreateModel;
import elverix.vidmate.video.downloader.model.CreateModel;
import elverix.vidmate.video.downloader.model.ParentModel;
import elverix.vidmate.video.downloader.recycler_adapter.FramePagerAdapter;
import elverix.vidmate.video.downloader.util.MyApplication;

public class ProfileScrollActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Screen width in pixels, rewritten by initView each time this activity is created.
     */
    public static int anInt = 0;
    /**
     * Permission set requested in onCreate: permission33 on Android 13 (TIRAMISU) and newer,
     * otherwise permission.
     */
    public static String[] permissionIds = null;
    public static String[] permission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] permission33 = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    /**
     * Set only by ShowDialog1; finishAfterAd dereferences it, which works because finishAfterAd is
     * scheduled only right after ShowDialog1 has run.
     */
    private Dialog dialog;



    @Override
    public void onBackPressed() {
        // When ConnectionChecker.isPremium(this) returns true the screen closes at once and the ad preference is
        // never read.
        if (ConnectionChecker.isPremium(this)) {
            finish();
            return;
        }
        // The ad path needs both the stored flag Admob_ad_back (false when absent) and an
        // interstitial already cached; every other case finishes immediately.
        if (MyApplication.prefs.getBoolean("Admob_ad_back",false)) {
            if (AdCache.interstitialAd != null) {
                ShowDialog1();
                // The Handler is bound to the calling thread's Looper, here the main thread, and
                // the 2000 ms delay keeps the loading dialog on screen before finishAfterAd closes
                // it.
                new android.os.Handler().postDelayed(
                        this::finishAfterAd , 2000);
            }	else {
                finish();
            }
        }	else {
            finish();
        }
    }

    /**
     * Runs only after getData has filled MyApplication.frameCategoryNames, because the page count comes from
     * G.size().
     */
    public void setData() {
        // setViewPager must run before setupWithViewPager, because the tabs are created from the
        // adapter that setViewPager installs.
        ViewPager viewPager = findViewById(R.id.wpviewpager);
        setViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Setting null tooltip text removes each tab's long-press tooltip; requireNonNull throws
        // if an index yields no tab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            Objects.requireNonNull(tab);
            TooltipCompat.setTooltipText(tab.view, null);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // setupWithViewPager already keeps pager and tabs in step; this listener additionally
            // scrolls with animation and clears the tooltips of all tabs again on every selection.
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab other = tabLayout.getTabAt(i);
                    Objects.requireNonNull(other);
                    TooltipCompat.setTooltipText(other.view, null);
                }
            }

            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }
    private void ShowDialog1() {
        // A new Dialog is created on every call and replaces the reference held in dialog.
        dialog = new Dialog(ProfileScrollActivity.this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.item_ads_loading_view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = 17;

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setAttributes(layoutParams);
        // Not cancelable, so back cannot close the dialog during the 2-second wait; only
        // finishAfterAd dismisses it.
        dialog.setCancelable(false);
        LottieAnimationView animationView = dialog.findViewById(R.id.permissionAnimation);
        // The Lottie animation is loaded by asset name, ads_loading.json.
        animationView.setAnimation("ads_loading.json");
        animationView.playAnimation();
        dialog.show();

    }

    // Entry points used by the listener and runnable classes of this package.
    public static void c(ProfileScrollActivity activity, View view) {
        activity.onBackButtonClicked(view);
    }

    public static void d(ProfileScrollActivity activity) {
        // This is what onCreate's delayed runnable calls to start the request.
        activity.getData();
    }

    public static void e(ProfileScrollActivity activity) {
        activity.finishAfterAd();
    }

    /**
     * Returns the shared map itself, not a copy; initView replaces it with an empty map and
     * getData fills it.
     */
    public static HashMap<String, ArrayList<CategoryCreateModel>> getAlbum() {
        return MyApplication.frameAlbums;
    }

    /**
     * Returns 0 for a category id with no entry, for example before getData has stored it.
     */
    public static int getCategoryItemSize(String str) {
        ArrayList<CategoryCreateModel> arrayList = getAlbum().get(str);
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }
    private void getData() {
        // enqueue runs the request asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, which is why the callback touches views directly.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("http://api.example/api/");
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.build().create(APIInterFace.class).GetCreater("abcdefgh").enqueue(new Callback<CreateModel>() {
            public void onResponse(Call<CreateModel> call, Response<CreateModel> response) {
                // i is the category counter of the page-building loop further down.
                int i = 0;
                try {
                    // Only status 200 counts as success; any other code, other 2xx codes included,
                    // returns and leaves the progress indicator showing.
                    if (response.code() != 200) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                CreateModel createModel = response.body();
                if (createModel == null) {
                    return;
                }
                try {
                    // Nothing is built when the body's status flag is false.
                    if (createModel.isStatus()) {
                        // Each category id, index and name is added only if not already present,
                        // so the lists hold no duplicates; ids and names are checked separately,
                        // so two categories with the same name leave the names list shorter than
                        // the ids list.
                        for (int dataIndex = 0; dataIndex < createModel.getData().size(); dataIndex++) {
                            if (!MyApplication.frameCategoryIds.contains(String.valueOf(createModel.getData().get(dataIndex).getId()))) {
                                MyApplication.frameCategoryIds.add(String.valueOf(createModel.getData().get(dataIndex).getId()));
                            }
                            if (!MyApplication.frameCategoryIndexes.contains(dataIndex)) {
                                MyApplication.frameCategoryIndexes.add(Integer.valueOf(dataIndex));
                            }
                            if (!MyApplication.frameCategoryNames.contains(createModel.getData().get(dataIndex).getCat_name())) {
                                MyApplication.frameCategoryNames.add(createModel.getData().get(dataIndex).getCat_name());
                            }
                            // frameTypes only ever holds a single entry, 1.
                            if (!MyApplication.frameTypes.contains(1)) {
                                MyApplication.frameTypes.add(1);
                            }
                            // One list per category collects all its images and is stored under
                            // each image's cat_id, so images sharing a cat_id map to the same full
                            // list: three images with cat_id 7 leave key "7" holding all three.
                            ArrayList<CategoryCreateModel> arrayList = new ArrayList<>();
                            for (int imageIndex = 0; imageIndex < createModel.getData().get(dataIndex).getImage().size(); imageIndex++) {
                                CategoryCreateModel categoryAlbum = new CategoryCreateModel();
                                categoryAlbum.cat_id = String.valueOf(createModel.getData().get(dataIndex).getImage().get(imageIndex).getCat_id());
                                categoryAlbum.type = 1;
                                categoryAlbum.position = dataIndex;
                                categoryAlbum.cat_name = createModel.getData().get(dataIndex).getCat_name();
                                categoryAlbum.isPro = false;
                                categoryAlbum.Preview = createModel.getData().get(dataIndex).getImage().get(imageIndex).getPreview();
                                arrayList.add(categoryAlbum);
                                MyApplication.frameAlbums.put(String.valueOf(createModel.getData().get(dataIndex).getImage().get(imageIndex).getCat_id()), arrayList);
                            }
                        }
                        try {
                            MyApplication.frameCategories = new ArrayList<>();
                            MyApplication.frameParents = new ArrayList<>();
                            // The progress indicator is hidden before the pages are built, on this
                            // path and on the exception path below.
                            findViewById(R.id.progreees).setVisibility(View.GONE);
                            // Pages are built by position from frameCategoryIds, with the name at
                            // the same index; a category gets items only when its id string
                            // matches a cat_id key stored above, otherwise its item list stays
                            // empty.
                            while (i < MyApplication.frameCategoryIds.size()) {
                                // A fresh list per category; MyApplication.frameItems ends up
                                // pointing at the last category's list, while each ParentModel
                                // keeps its own.
                                MyApplication.frameItems = new ArrayList<>();
                                ParentModel parentModel = new ParentModel(MyApplication.frameCategoryNames.get(i), MyApplication.frameItems);
                                MyApplication.frameCategories.add(parentModel);
                                // The same ParentModel object goes into both frameCategories and
                                // frameParents.
                                MyApplication.frameParents.add(parentModel);
                                String str = "" + MyApplication.frameCategoryIds.get(i);
                                for (int j = 0; j < getCategoryItemSize(str); j++) {
                                    MyApplication.frameItems.add(getImageByAlbum(str).get(j));
                                }
                                i++;
                            }
                            setData();
                        } catch (Exception e) {
                            // Reached for example when frameCategoryNames is shorter than
                            // frameCategoryIds; setData is then skipped, so no tabs appear.
                            findViewById(R.id.progreees).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onFailure(Call<CreateModel> call, Throwable t) {
                // A failed request only shows a toast; the progress indicator stays and the
                // request is not retried.
                Toast.makeText(ProfileScrollActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static ArrayList<CategoryCreateModel> getImageByAlbum(String str) {
        // Unlike getCategoryItemSize, an unknown key yields a new empty list that is not stored in
        // the map.
        ArrayList<CategoryCreateModel> arrayList = getAlbum().get(str);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    private void initView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        anInt = displayMetrics.widthPixels;
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // The shared collections are replaced with empty ones on every creation, before the
        // delayed getData fills them, so data from an earlier visit is dropped.
        MyApplication.frameCategoryIds = new ArrayList<>();
        MyApplication.frameCategoryIndexes = new ArrayList<>();
        MyApplication.frameCategoryNames = new ArrayList<>();
        MyApplication.frameTypes = new ArrayList<>();
        MyApplication.frameAlbums = new HashMap<>();
        findViewById(R.id.btn_back).setOnClickListener(view -> c(this, view));
    }
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void finishAfterAd() {
        // The dialog is dismissed before finish() so it is not left attached to the closing
        // activity's window.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            // finish() comes before the call on the cached interstitial, so the screen is already
            // closing when e is called; any exception there is only logged.
            finish();

            if (AdCache.interstitialAd != null) {
                AdCache.interstitialAd.e(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        getWindow().getDecorView().setSystemUiVisibility(8192);
        // initView must follow setContentView because it looks up btn_back in this layout.
        setContentView(R.layout.activity_scrollabar_dp);
        initView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionIds = permission33;
        }
        else {
            permissionIds = permission;
        }
        // The request goes through the static helper d after 500 ms, so it starts once the layout
        // and initView are done.
        new Handler().postDelayed(() -> d(this), 500);
        try {
            // Exceptions from the permission request are swallowed; MyApplication.instance.loadAlbums() runs only
            // when permissions are granted.
            com.nabinbhandari.android.permissions.a.a(this, permissionIds, null, new sb.a() {
                @Override
                public void onGranted() {
                    MyApplication.instance.loadAlbums();
                }
            });
        } catch (Exception e) {
        }
    }


    public void setViewPager(ViewPager viewPager) {
        // The page count comes from frameCategoryNames.size(), the same list that supplies the
        // titles.
        FramePagerAdapter viewPager_View_Adpter = new FramePagerAdapter(getSupportFragmentManager(), MyApplication.frameCategoryNames.size(), MyApplication.frameCategoryNames);
        viewPager.setAdapter(viewPager_View_Adpter);
        int i = viewPager_View_Adpter.count;
        // The offscreen limit is count - 1 with a minimum of 1, which keeps every page alive: 5
        // categories give 4, so all 5 pages stay created; 0 or 1 category gives 1.
        if (i > 1) {
            i--;
        } else {
            i = 1;
        }
        viewPager.setOffscreenPageLimit(i);
        viewPager.setCurrentItem(0);
    }

}
