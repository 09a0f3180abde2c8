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

import androidx.appcompat.widget.u1_2;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import of.e0_2;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.adsapi.APIInterFace;
import elverix.vidmate.video.downloader.model.CategoryCreateModel;
import elverix.vidmate.video.downloader.model.CreateModel;
import elverix.vidmate.video.downloader.model.ParentModel;
import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * Screen that loads categories over the network into the static collections of MyApplication and
 * then shows one tab per category name.
 */
public class ProfileScrollActivity extends androidx.appcompat.app.c_2 {
    public static int anInt = 0;
    public static String[] permissionIds = null;
    public static String[] permission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public static String[] permission33 = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    private Dialog dialog;



    @Override
    public void onBackPressed() {
        // When bg.j_2.c(this) returns true the screen closes at once and the ad preference is
        // never read.
        if (bg.j_2.c(this)) {
            finish();
            return;
        }
        // The ad path runs only when the "Admob_ad_back" preference is true (false when unset) and
        // an interstitial is loaded; every other case finishes directly.
        if (MyApplication.z.getBoolean("Admob_ad_back",false)) {
            if (MainActivity.mInterstitialAd != null) {
                // ShowDialog1 must run before finishAfterAd, which reads the dialog field without
                // a null check.
                ShowDialog1();
                // The loading dialog stays up for 2000 ms before finishAfterAd dismisses it.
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
     * Runs only after getData has filled MyApplication.G, because the page count comes from
     * G.size().
     */
    public void setData() {
        ViewPager viewPager = findViewById(R.id_2.wpviewpager);
        setViewPager(viewPager);
        TabLayout tabLayout = findViewById(R.id_2.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // The same call is repeated on every tab after each selection, so every tab gets it again
        // after a switch.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.g tab = tabLayout.h(i);
            Objects.requireNonNull(tab);
            u1_2.a(tab.h, null);
        }
        tabLayout.a(new TabLayout.d_2() {
            public void onTabReselected(TabLayout.g tab) {
            }

            public void onTabSelected(TabLayout.g tab) {
                viewPager.setCurrentItem(tab.d, true);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.g other = tabLayout.h(i);
                    Objects.requireNonNull(other);
                    u1_2.a(other.h, null);
                }
            }

            public void onTabUnselected(TabLayout.g tab) {
            }
        });
    }
    private void ShowDialog1() {
        dialog = new Dialog(ProfileScrollActivity.this);
        // 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.item_ads_loading_view);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 17 is Gravity.CENTER.
        layoutParams.gravity = 17;

        // Colour 0 is fully transparent, so only the layout content is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setAttributes(layoutParams);
        // Not cancelable, so back cannot close it during the 2000 ms wait.
        dialog.setCancelable(false);
        LottieAnimationView animationView = dialog.findViewById(R.id_2.permissionAnimation);
        animationView.setAnimation("ads_loading.json");
        animationView.d();
        dialog.show();

    }

    // Entry points used by the listener and runnable classes of this package.
    public static void c(ProfileScrollActivity activity, View view) {
        activity.onBackButtonClicked(view);
    }

    public static void d(ProfileScrollActivity activity) {
        activity.getData();
    }

    public static void e(ProfileScrollActivity activity) {
        activity.finishAfterAd();
    }

    public static HashMap<String, ArrayList<CategoryCreateModel>> getAlbum() {
        return MyApplication.D;
    }

    /**
     * An unknown key counts as 0 items.
     */
    public static int getCategoryItemSize(String str) {
        ArrayList<CategoryCreateModel> arrayList = getAlbum().get(str);
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }
    private void getData() {
        of.f0_2.b_2 builder = new of.f0_2.b_2();
        builder.b("http://api.example/api/");
        builder.a(qf.a.c());
        builder.c().b(APIInterFace.class).GetCreater("abcdefgh").n(new of.d_2<CreateModel>() {
            public void onResponse(of.b_2<CreateModel> call, e0_2<CreateModel> response) {
                int i = 0;
                try {
                    // Any status other than 200, or an error reading it, ends silently and the
                    // progress view stays visible.
                    if (response.a.x != 200) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                CreateModel createModel = response.b;
                if (createModel == null) {
                    return;
                }
                try {
                    if (createModel.isStatus()) {
                        for (int dataIndex = 0; dataIndex < createModel.getData().size(); dataIndex++) {
                            // E keeps unique ids as strings and G unique category names; the loop
                            // further down pairs E.get(i) with G.get(i) by index.
                            if (!MyApplication.E.contains(String.valueOf(createModel.getData().get(dataIndex).getId()))) {
                                MyApplication.E.add(String.valueOf(createModel.getData().get(dataIndex).getId()));
                            }
                            if (!MyApplication.F.contains(dataIndex)) {
                                MyApplication.F.add(Integer.valueOf(dataIndex));
                            }
                            if (!MyApplication.G.contains(createModel.getData().get(dataIndex).getCat_name())) {
                                MyApplication.G.add(createModel.getData().get(dataIndex).getCat_name());
                            }
                            // H only ever holds the single value 1.
                            if (!MyApplication.H.contains(1)) {
                                MyApplication.H.add(1);
                            }
                            // One list per data entry, shared by all of its images; D is keyed by
                            // each image's cat_id, and a later put with the same key replaces the
                            // earlier list.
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
                                MyApplication.D.put(String.valueOf(createModel.getData().get(dataIndex).getImage().get(imageIndex).getCat_id()), arrayList);
                            }
                        }
                        try {
                            MyApplication.K = new ArrayList<>();
                            MyApplication.I = new ArrayList<>();
                            findViewById(R.id_2.progreees).setVisibility(View.GONE);
                            while (i < MyApplication.E.size()) {
                                // J is new per category; the ParentModel keeps this reference, so
                                // items added below land in that model.
                                MyApplication.J = new ArrayList<>();
                                ParentModel parentModel = new ParentModel(MyApplication.G.get(i), MyApplication.J);
                                MyApplication.K.add(parentModel);
                                MyApplication.I.add(parentModel);
                                String str = "" + MyApplication.E.get(i);
                                // A category id with no entry in D yields 0 items, leaving an
                                // empty child list.
                                for (int j = 0; j < getCategoryItemSize(str); j++) {
                                    MyApplication.J.add(getImageByAlbum(str).get(j));
                                }
                                i++;
                            }
                            setData();
                        } catch (Exception e) {
                            // Any failure while building hides the progress view without showing
                            // tabs.
                            findViewById(R.id_2.progreees).setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure only a toast is shown; the progress view stays visible.
            public void onFailure(of.b_2<CreateModel> call, Throwable t) {
                Toast.makeText(ProfileScrollActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Never returns null; an unknown key gives a new empty list.
     */
    public static ArrayList<CategoryCreateModel> getImageByAlbum(String str) {
        ArrayList<CategoryCreateModel> arrayList = getAlbum().get(str);
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    private void initView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width in pixels, stored statically for other classes.
        anInt = displayMetrics.widthPixels;
        // permitAll lifts all StrictMode thread checks for the main thread.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Each create resets these collections, discarding data from an earlier visit.
        MyApplication.E = new ArrayList<>();
        MyApplication.F = new ArrayList<>();
        MyApplication.G = new ArrayList<>();
        MyApplication.H = new ArrayList<>();
        MyApplication.D = new HashMap<>();
        findViewById(R.id_2.btn_back).setOnClickListener(new elverix.vidmate.video.downloader.activity.c_2(5,this));
    }
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void finishAfterAd() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            // The screen finishes before the interstitial is shown.
            finish();

            if (MainActivity.mInterstitialAd != null) {
                MainActivity.mInterstitialAd.e(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setStatusBarColor(Color.parseColor("#F5F7FB"));
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving dark status icons on the light bar
        // colour.
        getWindow().getDecorView().setSystemUiVisibility(8192);
        setContentView(R.layout.activity_scrollabar_dp);
        initView();
        // From API 33 the media permissions replace the storage ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionIds = permission33;
        }
        else {
            permissionIds = permission;
        }
        new Handler().postDelayed(new androidx.activity.b_2(5,this), 500);
        try {
            // Exceptions from the permission request are swallowed; MyApplication.y.a() runs only
            // when permissions are granted.
            com.nabinbhandari.android.permissions.a.a(this, permissionIds, null, new sb.a() {
                @Override
                public void onGranted() {
                    MyApplication.y.a();
                }
            });
        } catch (Exception e) {
        }
    }


    public void setViewPager(ViewPager viewPager) {
        sf.c0_2 viewPager_View_Adpter = new sf.c0_2(getSupportFragmentManager(), MyApplication.G.size(), MyApplication.G);
        viewPager.setAdapter(viewPager_View_Adpter);
        // Keeps all pages alive: the limit is page count minus 1, at least 1. With 5 pages the
        // limit is 4; with 0 or 1 pages it is 1.
        int i = viewPager_View_Adpter.h;
        if (i > 1) {
            i--;
        } else {
            i = 1;
        }
        viewPager.setOffscreenPageLimit(i);
        viewPager.setCurrentItem(0);
    }

}
