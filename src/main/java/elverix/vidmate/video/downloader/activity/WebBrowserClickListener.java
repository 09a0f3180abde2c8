package elverix.vidmate.video.downloader.activity;

import android.view.View;

/**
 * One listener class serves every site button in the web browser screen. The int given at
 * construction picks the handler, so this numbering must stay in step with every place that
 * creates these listeners.
 */
public final class WebBrowserClickListener implements View.OnClickListener {
    public final int action;
    public final ActivityWebBrowser browser;

    public WebBrowserClickListener(ActivityWebBrowser browser, int action) {
        this.action = action;
        this.browser = browser;
    }

    @Override
    public final void onClick(View view) {
        // Each case passes both the browser and the clicked view to a static handler on
        // ActivityWebBrowser.
        switch (action) {
            case 0:
                ActivityWebBrowser.goBackOrFinish(browser, view);
                break;
            case 1:
                ActivityWebBrowser.openImgur(browser, view);
                break;
            case 2:
                ActivityWebBrowser.openInstagram(browser, view);
                break;
            case 3:
                ActivityWebBrowser.openIzlesene(browser, view);
                break;
            case 4:
                ActivityWebBrowser.openOnetv(browser, view);
                break;
            case 5:
                ActivityWebBrowser.openVlipsy(browser, view);
                break;
            case 6:
                ActivityWebBrowser.openX(browser, view);
                break;
            case 7:
                ActivityWebBrowser.openLinkedin(browser, view);
                break;
            case 8:
                ActivityWebBrowser.openFacebook(browser, view);
                break;
            case 9:
                ActivityWebBrowser.openSharechat(browser, view);
                break;
            case 10:
                ActivityWebBrowser.openDailymotion(browser, view);
                break;
            case 11:
                ActivityWebBrowser.openTumblr(browser, view);
                break;
            case 12:
                ActivityWebBrowser.openPinterest(browser, view);
                break;
            case 13:
                ActivityWebBrowser.openImdb(browser, view);
                break;
            case 14:
                ActivityWebBrowser.openBittube(browser, view);
                break;
            case 15:
                ActivityWebBrowser.openTwitch(browser, view);
                break;
            case 16:
                ActivityWebBrowser.openBitchute(browser, view);
                break;
            case 17:
                ActivityWebBrowser.openMetacafe(browser, view);
                break;
            case 18:
                ActivityWebBrowser.openFansubs(browser, view);
                break;
            case 19:
                ActivityWebBrowser.openFlickr(browser, view);
                break;
            case 20:
                ActivityWebBrowser.openIfunny(browser, view);
                break;
            case 21:
                ActivityWebBrowser.openReddit(browser, view);
                break;
            // Any value outside 0 to 21, including a negative one, ends up here. A wrong index
            // therefore opens Rumble rather than failing.
            default:
                ActivityWebBrowser.openRumble(browser, view);
                break;
        }
    }
}
