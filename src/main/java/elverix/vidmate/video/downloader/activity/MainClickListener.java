/*
 * Dispatches clicks for MainActivity to its static call methods, chosen by an index fixed at
 * construction, so one listener class covers many buttons. Indexes 0 to 26 each name one handler,
 * and any other value, including a negative one, goes to the about handler. The index given when a
 * listener is attached is the only link between a button and its action, so renumbering a case
 * changes which button triggers it.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity.callExitApp(activity, view);
                break;
            case 1:
                MainActivity.callOnStoryClicked(activity, view);
                break;
            case 2:
                MainActivity.callOnDpDownloaderClicked(activity, view);
                break;
            case 3:
                MainActivity.callOnHashTagClicked(activity, view);
                break;
            case 4:
                MainActivity.callOnDpCreationClicked(activity, view);
                break;
            case 5:
                MainActivity.callOnFeedbackClicked(activity, view);
                break;
            case 6:
                MainActivity.callOpenWebBrowser(activity, view);
                break;
            // Indexes 7 to 11 and 13 to 15 each call a callLoad method for one site, while index
            // 12 uses callOnTwitterClicked instead of a load method.
            case 7:
                MainActivity.callLoadInstagram(activity, view);
                break;
            case 8:
                MainActivity.callLoadTwitter(activity, view);
                break;
            case 9:
                MainActivity.callLoadLinkedIn(activity, view);
                break;
            case 10:
                MainActivity.callLoadFacebookWatch(activity, view);
                break;
            case 11:
                MainActivity.callLoadShareChat(activity, view);
                break;
            case 12:
                MainActivity.callOnTwitterClicked(activity, view);
                break;
            case 13:
                MainActivity.callLoadDailymotion(activity, view);
                break;
            case 14:
                MainActivity.callLoadBitTube(activity, view);
                break;
            case 15:
                MainActivity.callLoadImdb(activity, view);
                break;
            // Indexes 16 to 21 cover the info dialog, premium (17 through the menu variant, 20
            // through the plain one), sharing, the drawer and the language screen.
            case 16:
                MainActivity.callShowInfoDialog(activity, view);
                break;
            case 17:
                MainActivity.callOpenPremiumFromMenu(activity, view);
                break;
            case 18:
                MainActivity.callShareApp(activity, view);
                break;
            case 19:
                MainActivity.callOpenDrawer(activity, view);
                break;
            case 20:
                MainActivity.callOpenPremium(activity, view);
                break;
            case 21:
                MainActivity.callOpenLanguage(activity, view);
                break;
            // Indexes 22 to 25 reach the WhatsApp, Insta, Facebook and gallery click handlers.
            case 22:
                MainActivity.callOnWhatsappClicked(activity, view);
                break;
            case 23:
                MainActivity.callOnInstaClicked(activity, view);
                break;
            case 24:
                MainActivity.callOnFacebookClicked(activity, view);
                break;
            case 25:
                MainActivity.callOnGalleryClicked(activity, view);
                break;
            case 26:
                MainActivity.callCompleteAppUpdate(activity, view);
                break;
            // Any index outside 0 to 26, for example 27 or -1, reaches callOnAboutClicked.
            default:
                MainActivity.callOnAboutClicked(activity, view);
                break;
        }
    }
}
