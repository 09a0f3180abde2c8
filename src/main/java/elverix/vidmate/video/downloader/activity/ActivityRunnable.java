/*
 * Runs one deferred task on a stored activity, chosen by an action index fixed at construction, so
 * one Runnable class can serve several screens. The run method casts the activity to the screen
 * type that index expects and calls that screen's static handler. Any index outside 0 to 5
 * finishes the activity as a WpStatusPermissionActivity.
 */
package elverix.vidmate.video.downloader.activity;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    /**
     * The creator picks this index, and it must match the concrete type of activity, or the cast
     * in run throws ClassCastException.
     */
    public final int action;
    public final Activity activity;

    public ActivityRunnable(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                DpDownloadActivity.checkClipboard((DpDownloadActivity) activity);
                break;
            case 1:
                FacebookActivity.setupPagerDeferred((FacebookActivity) activity);
                break;
            case 2:
                InstagramActivity.onSetupViewPager((InstagramActivity) activity);
                break;
            case 3:
                MainActivity.callInitializeMobileAdsOnThread((MainActivity) activity);
                break;
            case 4:
                WebViewActivity.runDeferredAction((WebViewActivity) activity);
                break;
            case 5:
                WhatsappActivity.dispatchSetupViewPager((WhatsappActivity) activity);
                break;
            // Every index not listed above ends up here. For example, index 9 requires activity to
            // be a WpStatusPermissionActivity and finishes it.
            default:
                ((WpStatusPermissionActivity) activity).finish();
                break;
        }
    }
}
