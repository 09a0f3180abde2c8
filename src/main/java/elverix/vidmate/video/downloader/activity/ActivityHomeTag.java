/*
 * Shows a four-column grid of hashtag categories loaded from a remote API, and opens
 * SubCategoryActivity for the one the user picks. onCreate sets the binding, has
 * Companion.findViewId hook pull-to-refresh to jsonData, and then calls jsonData itself. jsonData
 * turns the refresh indicator on and calls getCategory, whose Retrofit callback refills the static
 * dataArrayList and attaches a new adapter. Picks come back through onListSelected. Back
 * navigation either finishes at once or shows a loading dialog for two seconds before finishing.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;


import ads.AdCache;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import prefs.ConnectionChecker;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.adsapi.APIInterFace;
import elverix.vidmate.video.downloader.databinding.ActivityHashTagBinding;
import elverix.vidmate.video.downloader.model.Hashtag_Model;
import elverix.vidmate.video.downloader.recycler_adapter.HashTagListAdapter;
import elverix.vidmate.video.downloader.util.MyApplication;

public final class ActivityHomeTag extends androidx.appcompat.app.AppCompatActivity implements HashTagListAdapter.OnListSelectedListener {
    private Dialog dialog;
   /**
    * Holds only the refresh wiring; it is built with a null marker and keeps no state of its own.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Replaced after every successful load; the callback sets it through the setter and reads it
     * back through the getter to attach it.
     */
    private HashTagListAdapter hashTagListAdapter;

    public final HashTagListAdapter getHashTagListAdapter() {
        return hashTagListAdapter;
    }

    public final void setHashTagListAdapter(HashTagListAdapter hashTagListAdapter) {
        this.hashTagListAdapter = hashTagListAdapter;
    }

    /**
     * Assigned in onCreate before findViewId and jsonData run, and both of them dereference it, so
     * that order in onCreate must stay.
     */
    private ActivityHashTagBinding binding;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.parseColor("#F5F7FB"));
        // dark status bar icons on the light background
        getWindow().getDecorView().setSystemUiVisibility(8192);
        ActivityHashTagBinding binding = ActivityHashTagBinding.inflate(getLayoutInflater());
        this.binding =binding ;
        setContentView(binding.getRoot());
        Companion.findViewId(this);
        jsonData();
        binding.backButton.setOnClickListener(v -> {
            ActivityHomeTag.this.onBackPressed();
        });

    }
    public void onBackPressed() {
            // The interstitial path runs only for a user who is not premium, the "Admob_ad_back"
            // flag is set and an ad is already loaded; otherwise the screen closes at once.
            if (!ConnectionChecker.isPremium(this) && MyApplication.prefs.getBoolean("Admob_ad_back", false) && AdCache.interstitialAd != null) {
                showDialog();
                // After 2000 ms this task dismisses the dialog only if it is still showing, then
                // calls finish, and then passes this activity to the cached object's e method; any
                // exception from those steps is printed and swallowed.
                new Handler().postDelayed(() -> {
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNull(dialog);
                    if (dialog.isShowing()) {
                        Dialog dialog2 = this.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                    try {
                        finish();
                        N2.a_2 a = AdCache.interstitialAd;
                        if (a != null) {
                            a.e(this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 2000);
            } else {
                finish();
            }
        }

        /**
         * Builds a new Retrofit client and service proxy on every call, including each refresh.
         */
        private void getCategory() {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl("http://hashtags.example/api/");
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.build().create(APIInterFace.class).getHashTagCategory("abcdefgh").enqueue(new Callback<Hashtag_Model>() {
                public void onFailure(Call<Hashtag_Model> call, Throwable t) {
                    // Any failure leaves dataArrayList and the current adapter as they were; it
                    // only stops the indicator and shows the toast.
                    binding.swipeReload.setRefreshing(false);
                    Toast.makeText(ActivityHomeTag.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }

                public void onResponse(Call<Hashtag_Model> call, Response<Hashtag_Model> response) {
                    try {
                        if (response.code() != 200) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    Object obj = response.body();
                    if (obj == null) {
                        return;
                    }
                    try {
                        if (((Hashtag_Model) obj).isStatus()) {
                            // Clearing first keeps a refresh from adding the same categories
                            // twice.
                            if (dataArrayList.size() > 0) {
                                dataArrayList.clear();
                            }
                            // Categories whose hashtag list is empty are skipped; for example, if
                            // 10 come back and 3 of them are empty, the list ends with 7 entries.
                            int k =  ((Hashtag_Model) obj).getData().size();
                            for (int i = 0; i < k; i++) {
                                if ((((Hashtag_Model) obj).getData().get(i)).getHashtag().size() > 0) {
                                    dataArrayList.add(((Hashtag_Model) obj).getData().get(i));
                                }
                            }

                            ActivityHomeTag activity = ActivityHomeTag.this;
                            // The adapter receives the shared static list itself, and this
                            // activity as its selection listener.
                            activity.setHashTagListAdapter(new HashTagListAdapter(activity, dataArrayList,ActivityHomeTag.this));
                           binding.recyclerView.setAdapter(activity.getHashTagListAdapter());
                            // With 4 spans, those 7 categories fill one full row of four and a
                            // second row of three.
                            binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
                            // The refresh indicator is turned off on this success path and on failure.
                            binding.swipeReload.setRefreshing(false);
                        }
                    } catch (Exception e3) {
                       e3.printStackTrace();
                    }
                }
            });
        }


    @Override
    public void onListSelected(@Nullable String selectedText, @Nullable View view) {
        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            Intent intent = new Intent(ActivityHomeTag.this, SubCategoryActivity.class);
            intent.putExtra("category", selectedText);
            startActivity(intent);
        }, 100L);

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every pull-to-refresh calls jsonData, which starts a fresh request that replaces the
         * list and the adapter.
         */
        private void findViewId(final ActivityHomeTag activityHomeTag) {
            activityHomeTag.binding.swipeReload.setOnRefreshListener(
                    () -> activityHomeTag.jsonData());
        }
    }

    /**
     * Static, so it is shared by every instance and outlives a recreated activity; getCategory
     * clears and refills it in place.
     */
    public static ArrayList<Hashtag_Model.Data> dataArrayList = new ArrayList<>();

    private void jsonData() {
        // Turned on before the request starts, so that the callback's setRefreshing(false) closes
        // the indicator it opened.
        binding.swipeReload.setRefreshing(true);
        getCategory();
    }


    private void showDialog() {
        // Each call creates a new Dialog and stores it in the field that onBackPressed's delayed
        // task later reads to dismiss it.
        this.dialog = new Dialog(this);
        Dialog dialog = this.dialog;
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        Dialog dialog2 = this.dialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.setContentView(R.layout.item_ads_loading_view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Dialog dialog3 = this.dialog;
        Intrinsics.checkNotNull(dialog3);
        Window window = dialog3.getWindow();
        Intrinsics.checkNotNull(window);
        // Starts from the window's current attributes, then sets width -1 (MATCH_PARENT), height
        // WRAP_CONTENT and gravity 17 (centered).
        lp.copyFrom(window.getAttributes());
        lp.width = -1;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = 17;
        Dialog dialog4 = this.dialog;
        Intrinsics.checkNotNull(dialog4);
        Window window2 = dialog4.getWindow();
        Intrinsics.checkNotNull(window2);
        // A transparent background, so that only the layout's own content is visible.
        window2.setBackgroundDrawable(new ColorDrawable(0));
        Dialog dialog5 = this.dialog;
        Intrinsics.checkNotNull(dialog5);
        Window window3 = dialog5.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setAttributes(lp);
        Dialog dialog6 = this.dialog;
        Intrinsics.checkNotNull(dialog6);
        // Not cancelable, so back or an outside tap cannot close it during the two-second wait.
        dialog6.setCancelable(false);
        Dialog dialog7 = this.dialog;
        Intrinsics.checkNotNull(dialog7);
        View findViewById = dialog7.findViewById(R.id.permissionAnimation);
        // The cast needs the layout to contain a LottieAnimationView with this id; the animation
        // is loaded from the "ads_loading.json" asset.
        LottieAnimationView permissionAnimation = (LottieAnimationView) findViewById;
        permissionAnimation.setAnimation("ads_loading.json");
        permissionAnimation.playAnimation();
        Dialog dialog8 = this.dialog;
        Intrinsics.checkNotNull(dialog8);
        dialog8.show();
    }
}
