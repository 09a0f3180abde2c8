package elverix.vidmate.video.downloader.activity;

import android.view.View;

/**
 * One listener serves every control on the main screen, chosen by an index from 0 to 27. Creators
 * must pass the index that matches the intended handler.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Some entries have similar names, such as 8 loadTwitter and 12 onTwitterClicked, or 17
        // openPremiumFromMenu and 20 openPremium. Renumbering one leaves its near-twin untouched.
        switch (action) {
            case 0:
                MainActivity.exitApp(activity, view);
                break;
            case 1:
                MainActivity.onStoryClicked(activity, view);
                break;
            case 2:
                MainActivity.onDpDownloaderClicked(activity, view);
                break;
            case 3:
                MainActivity.onHashTagClicked(activity, view);
                break;
            case 4:
                MainActivity.onDpCreationClicked(activity, view);
                break;
            case 5:
                MainActivity.onFeedbackClicked(activity, view);
                break;
            case 6:
                MainActivity.openWebBrowser(activity, view);
                break;
            case 7:
                MainActivity.loadInstagram(activity, view);
                break;
            case 8:
                MainActivity.loadTwitter(activity, view);
                break;
            case 9:
                MainActivity.loadLinkedIn(activity, view);
                break;
            case 10:
                MainActivity.loadFacebookWatch(activity, view);
                break;
            case 11:
                MainActivity.loadShareChat(activity, view);
                break;
            case 12:
                MainActivity.onTwitterClicked(activity, view);
                break;
            case 13:
                MainActivity.loadDailymotion(activity, view);
                break;
            case 14:
                MainActivity.loadBitTube(activity, view);
                break;
            case 15:
                MainActivity.loadImdb(activity, view);
                break;
            case 16:
                MainActivity.showInfoDialog(activity, view);
                break;
            case 17:
                MainActivity.openPremiumFromMenu(activity, view);
                break;
            case 18:
                MainActivity.shareApp(activity, view);
                break;
            case 19:
                MainActivity.openDrawer(activity, view);
                break;
            case 20:
                MainActivity.openPremium(activity, view);
                break;
            case 21:
                MainActivity.openLanguage(activity, view);
                break;
            case 22:
                MainActivity.onWhatsappClicked(activity, view);
                break;
            case 23:
                MainActivity.onInstaClicked(activity, view);
                break;
            case 24:
                MainActivity.onFacebookClicked(activity, view);
                break;
            case 25:
                MainActivity.onGalleryClicked(activity, view);
                break;
            case 26:
                MainActivity.completeAppUpdate(activity, view);
                break;
            // Index 27 and any out-of-range value run onAboutClicked.
            default:
                MainActivity.onAboutClicked(activity, view);
                break;
        }
    }
}
