/*
 * Runnable that applies a result to ActivityDpEditor, with action choosing the work. Action 0
 * shows an interstitial ad through MyAdManager, passing an ActionHandler built from the editor, 6
 * and text. Any other action stores text in the editor's ContentAdapter2 and refreshes that
 * adapter.
 */
package ui.dpeditor;

import ads.MyAdManager;

import app.clicks.ContentAdapter2;

import handlers.ActionHandler;

import elverix.vidmate.video.downloader.activity.SplashActivity;
import elverix.vidmate.video.downloader.dpcreater.ActivityDpEditor;
import elverix.vidmate.video.downloader.model.Model_Ads;

public final class DpEditorUpdater implements Runnable {
    public final ActivityDpEditor editor;
    public final String text;
    public final int action;


    public DpEditorUpdater(ActivityDpEditor editor, String text, int action) {
        this.action = action;
        this.editor = editor;
        this.text = text;
    }
    @Override
    public void run() {
        int DEFAULT_INT;
        String str = this.text;
        final int action = this.action;

        switch (action) {
            default:
                DEFAULT_INT = ActivityDpEditor.DEFAULT_INT;
                final ContentAdapter2 adapter = editor.adapter;
                if (adapter != null) {
                    // A null text is stored as an empty string, so this branch never sets the
                    // adapter's extra field to null.
                    if (str == null) {
                        str = "";
                    }
                    adapter.extra = str;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;



            case 0:
                DEFAULT_INT = ActivityDpEditor.DEFAULT_INT;
                final ActivityDpEditor editor = this.editor;
                final SplashActivity.Companion companion = SplashActivity.Companion;
                final Model_Ads.AdsData adsData = companion.getAdsData();
                // The ad is enabled only when the ads data from SplashActivity's companion exists,
                // its interstitial_dp_frame_save entry is present and isEnableAds() is true; any
                // missing piece passes false.
                MyAdManager.showInterstitialAd(editor, (adsData != null && (adsData != null) && adsData.getInterstitial_dp_frame_save() != null && adsData.getInterstitial_dp_frame_save().isEnableAds()), new ActionHandler(editor, 6, str));
                break;
        }

    }
}
