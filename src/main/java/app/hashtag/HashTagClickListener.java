/*
 * Handles clicks on the hashtag detail screen's buttons, with one listener instance per button
 * chosen by its kind. Every click bumps the shared AppUtils.counter, reads the hashtag from the
 * activity's detail text view and hands it to HashTagUtility.logHashTagClick. For the three app
 * kinds it then tries to open another app. Launch failures that throw are caught and reported with
 * a long toast. The logging for Instagram and for the fallback kind runs outside any try block.
 */
package app.hashtag;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.HashTagDetailViews;

import kotlin.jvm.internal.Intrinsics;

import app.tags.HashTagUtility;

import elverix.vidmate.video.downloader.R;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTagDetails;
import elverix.vidmate.video.downloader.util.AppUtils;

public final class HashTagClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each button needs its own listener rather than one shared
     * instance.
     */
    public final int kind;
    public final HashTagUtility hashTagUtility;
    /**
     * Source of the hashtag text, read through its binding, and the Context used for launches and
     * toasts.
     */
    public final ActivityHashTagDetails activity;

    public HashTagClickListener(HashTagUtility hashTagUtility, ActivityHashTagDetails activityHashTagDetails, int i) {
        this.kind = i;
        this.hashTagUtility = hashTagUtility;
        this.activity = activityHashTagDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityHashTagDetails activityHashTagDetails = this.activity;
        HashTagUtility hashTagUtility = this.hashTagUtility;
        // kind picks the action: 0 Instagram, 1 Facebook, 2 Twitter, and anything else only copies
        // and logs the hashtag.
        switch (this.kind) {
            case 0:
                int i = ActivityHashTagDetails.DEFAULT_ID;
                // Throws if either captured reference is null, before the counter is touched, so
                // such a click changes no state.
                Intrinsics.checkNotNullParameter(hashTagUtility, "$hashTagUtility");
                Intrinsics.checkNotNullParameter(activityHashTagDetails, "this$0");
                // Shared static counter, incremented on every click whether or not the later
                // launch succeeds.
                AppUtils.counter++;
                HashTagDetailViews hashTagInfoBinding = activityHashTagDetails.binding;
                CharSequence text = null;
                if (hashTagInfoBinding != null) {
                    AppCompatTextView appCompatTextView = hashTagInfoBinding != null ? hashTagInfoBinding.detailText : null;
                    if (appCompatTextView != null) {
                        text = appCompatTextView.getText();
                    }
                }
                // String.valueOf picks the Object overload, so a missing binding or text view
                // yields the four-letter string "null" rather than an exception; a view showing
                // #travel yields "#travel".
                String hashTag = String.valueOf(text);
                // Called outside the try, so an exception here propagates instead of producing the
                // Instagram toast.
                HashTagUtility.logHashTagClick(activityHashTagDetails, hashTag);
                try {
                    Context applicationContext = activityHashTagDetails.getApplicationContext();
                    PackageManager packageManager = activityHashTagDetails.getApplicationContext().getPackageManager();
                    // getLaunchIntentForPackage returns null when Instagram is not installed or
                    // has no launcher entry; any exception from the lookup or the launch lands in
                    // the catch below.
                    applicationContext.startActivity(packageManager.getLaunchIntentForPackage("com.instagram.android"));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // Only path where the user sees feedback for this button; a successful launch
                    // shows nothing.
                    Toast.makeText(activityHashTagDetails, R.string.toast_instagram_error, Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                int i2 = ActivityHashTagDetails.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(hashTagUtility, "$hashTagUtility");
                Intrinsics.checkNotNullParameter(activityHashTagDetails, "this$0");
                AppUtils.counter++;
                try {
                    // Here the text lookup and logging sit inside the try, so a logging failure
                    // also shows the Facebook error toast.
                    HashTagDetailViews hashTagInfoBinding2 = activityHashTagDetails.binding;
                    CharSequence text2 = null;
                    if (hashTagInfoBinding2 != null) {
                        AppCompatTextView appCompatTextView2 = hashTagInfoBinding2 != null ? hashTagInfoBinding2.detailText : null;
                        if (appCompatTextView2 != null) {
                            text2 = appCompatTextView2.getText();
                        }
                    }
                    String hashTag2 = String.valueOf(text2);
                    HashTagUtility.logHashTagClick(activityHashTagDetails, hashTag2);
                    // The intent names an explicit activity inside the Facebook package, so
                    // startActivity throws when that package or class is absent, and the catch
                    // turns that into a toast.
                    Intent intent = new Intent("android.intent.category.LAUNCHER");
                    intent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                    activityHashTagDetails.startActivity(intent);
                    return;
                } catch (Exception e3) {
                    Toast.makeText(activityHashTagDetails, R.string.toast_facebook_error, Toast.LENGTH_LONG).show();
                    e3.printStackTrace();
                    return;
                }
            case 2:
                int i3 = ActivityHashTagDetails.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(hashTagUtility, "$hashTagUtility");
                Intrinsics.checkNotNullParameter(activityHashTagDetails, "this$0");
                AppUtils.counter++;
                try {
                    HashTagDetailViews hashTagInfoBinding3 = activityHashTagDetails.binding;
                    CharSequence text3 = null;
                    if (hashTagInfoBinding3 != null) {
                        AppCompatTextView appCompatTextView3 = hashTagInfoBinding3 != null ? hashTagInfoBinding3.detailText : null;
                        if (appCompatTextView3 != null) {
                            text3 = appCompatTextView3.getText();
                        }
                    }
                    String hashTag3 = String.valueOf(text3);
                    HashTagUtility.logHashTagClick(activityHashTagDetails, hashTag3);
                    PackageManager packageManager2 = activityHashTagDetails.getPackageManager();
                    Intent launchIntentForPackage = packageManager2.getLaunchIntentForPackage("com.twitter.android");
                    // When Twitter is not installed the lookup returns null and the method returns
                    // silently, with no toast; only thrown exceptions reach the catch.
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.putExtra("WHAT_TO_PUT_HERE?", "USER_ID");
                        activityHashTagDetails.startActivity(launchIntentForPackage);
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    Toast.makeText(activityHashTagDetails, R.string.toast_twitter_error, Toast.LENGTH_LONG).show();
                    e4.printStackTrace();
                    return;
                }
            default:
                // This branch does not launch anything; it only counts, copies and logs the hashtag.
                int i4 = ActivityHashTagDetails.DEFAULT_ID;
                // Same null checks, counter and text lookup as the other kinds, but nothing in
                // this branch is wrapped in a try.
                Intrinsics.checkNotNullParameter(hashTagUtility, "$hashTagUtility");
                Intrinsics.checkNotNullParameter(activityHashTagDetails, "this$0");
                AppUtils.counter++;
                HashTagDetailViews hashTagInfoBinding4 = activityHashTagDetails.binding;
                CharSequence text4 = null;
                if (hashTagInfoBinding4 != null) {
                    AppCompatTextView appCompatTextView4 = hashTagInfoBinding4 != null ? hashTagInfoBinding4.detailText : null;
                    if (appCompatTextView4 != null) {
                        text4 = appCompatTextView4.getText();
                    }
                }
                String hashTag4 = String.valueOf(text4);
                HashTagUtility.logHashTagClick(activityHashTagDetails, hashTag4);
                return;
        }
    }
}
