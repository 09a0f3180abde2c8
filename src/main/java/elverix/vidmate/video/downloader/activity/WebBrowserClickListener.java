/*
 * Dispatches clicks on ActivityWebBrowser's buttons, with the index set at construction picking
 * the handler. Index 0 handles back, 1 to 21 each call a load method for one site, and any other
 * value loads Rumble. Each instance stays bound to one browser and one button action for its
 * lifetime.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class WebBrowserClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityWebBrowser browser;

    /**
     * No range check is made on action, so a value outside 0 to 21, such as 22 or -1, takes the
     * default branch instead of failing.
     */
    public WebBrowserClickListener(ActivityWebBrowser browser, int action) {
        this.action = action;
        this.browser = browser;
    }

    @Override
    public final void onClick(View view) {
        // Each case passes the clicked view to the browser's handler for that button.
        switch (action) {
            // Index 0 is the only case that does not load a site, which leaves indexes 1 onward as
            // a contiguous table of site loaders.
            case 0:
                browser.handleBack(view);
                break;
            case 1:
                browser.loadImgur(view);
                break;
            case 2:
                browser.loadInstagram(view);
                break;
            case 3:
                browser.loadIzlesene(view);
                break;
            case 4:
                browser.loadOnetv(view);
                break;
            case 5:
                browser.loadVlipsy(view);
                break;
            case 6:
                browser.loadX(view);
                break;
            case 7:
                browser.loadLinkedin(view);
                break;
            case 8:
                browser.loadFacebook(view);
                break;
            case 9:
                browser.loadSharechat(view);
                break;
            case 10:
                browser.loadDailymotion(view);
                break;
            case 11:
                browser.loadTumblr(view);
                break;
            case 12:
                browser.loadPinterest(view);
                break;
            case 13:
                browser.loadImdb(view);
                break;
            case 14:
                browser.loadBittube(view);
                break;
            case 15:
                browser.loadTwitch(view);
                break;
            case 16:
                browser.loadBitchute(view);
                break;
            case 17:
                browser.loadMetacafe(view);
                break;
            case 18:
                browser.loadFansubs(view);
                break;
            case 19:
                browser.loadFlickr(view);
                break;
            case 20:
                browser.loadIfunny(view);
                break;
            case 21:
                browser.loadReddit(view);
                break;
            // The default runs for 22 and for every unlisted index. A new site therefore needs its
            // own case with an unused number, or it silently loads Rumble.
            default:
                browser.loadRumble(view);
                break;
        }
    }
}
