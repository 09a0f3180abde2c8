/*
 * Serves MainActivity as four kinds of callback, picking the handler by the index it was built
 * with: a Dexter permission-error listener, an ActionListener whose onFinished opens a screen, an
 * F3.e_2 whose p method receives an m4.a_2 value, and a consent-info success listener. Each
 * interface method has its own switch over the same index, so an index means something only in the
 * method it was made for. For example, index 9 selects the immediate path in p, but reaching
 * onFinished it would fall to callOpenDpDownloader, and reaching onError it would fall to
 * callOnGalleryMediaPermissionError.
 */
package elverix.vidmate.video.downloader.activity;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import listener.ActionListener;

public final class MainPermissionCallback implements PermissionRequestErrorListener, ActionListener, F3.e_2, q4.a_2.OnConsentInfoUpdateSuccessListener {
    public final int action;
    public final MainActivity activity;

    public MainPermissionCallback(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        // Indexes 3, 4, 6, 7, 8, 10 and 11 open named screens. Every other index, such as 0 or 9,
        // opens the DP downloader.
        switch (action) {
            case 3:
                MainActivity.callOpenInstagramActivity(activity);
                break;
            case 4:
                MainActivity.callOpenWhatsapp(activity);
                break;
            case 6:
                MainActivity.callOpenHashTag(activity);
                break;
            case 7:
                MainActivity.callOpenDpCreation(activity);
                break;
            case 8:
                MainActivity.callOpenFacebookActivity(activity);
                break;
            case 10:
                MainActivity.callOpenInstaStories(activity);
                break;
            case 11:
                MainActivity.callOpenTwitterActivity(activity);
                break;
            default:
                MainActivity.callOpenDpDownloader(activity);
                break;
        }
    }

    @Override
    public void onError(DexterError e) {
        // Only indexes 0 and 1 are named here. Every other index reports through the
        // media-permission error handler.
        switch (action) {
            case 0:
                MainActivity.callOnGalleryPermissionError(activity, e);
                break;
            case 1:
                MainActivity.callOnGalleryStoragePermissionError(activity, e);
                break;
            default:
                MainActivity.callOnGalleryMediaPermissionError(activity, e);
                break;
        }
    }

    @Override
    public void p(Object o) {
        // The value is cast to m4.a_2, so a value of any other type throws ClassCastException.
        // Index 9 takes the immediate-update path and all other indexes the flexible one.
        switch (action) {
            case 9:
                MainActivity.callOnImmediateUpdateInfo(activity, (m4.a_2) o);
                break;
            default:
                MainActivity.callOnFlexibleUpdateInfo(activity, (m4.a_2) o);
                break;
        }
    }

    /**
     * This method has no switch, so every instance calls callRequestConsentForm here whatever its
     * index.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        // Index 5 is the consent-info success listener of requestConsents.
        MainActivity.callRequestConsentForm(activity);
    }
}
