/*
 * Changes view visibility on the screen that hosts an ad when the ad loads or fails to load, with
 * kind choosing how target is treated: kind 0 as an Activity_DP_ScrollableTabs, kind 1 as an
 * ActivityHashTag, any other value as a FrameLayout. For the two activities, a load shows one view
 * found by id and a failure hides a different view with GONE. A FrameLayout target itself becomes
 * VISIBLE or INVISIBLE.
 */
package ui.dpeditor;

import android.view.View;
import adlisten.AdEventListener;
import adlisten.AdLoadError;

import android.view.KeyEvent;
import android.widget.FrameLayout;

import elverix.vidmate.video.downloader.dpcreater.Activity_DP_ScrollableTabs;
import elverix.vidmate.video.downloader.hashtag.ActivityHashTag;

public final class AdEventAdapter extends AdEventListener {

    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it; a kind that does not
     * match the real class of target makes the casts throw ClassCastException.
     */
    public final KeyEvent.Callback target;
    public final int kind;
    public AdEventAdapter(KeyEvent.Callback target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdClosed() {
        // Kinds 0 and 1 ignore close, click and open events; other kinds defer to AdEventListener.
        switch (kind) {
            case 0:
            case 1:

                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(final AdLoadError error) {
        switch (kind) {
            default:
                ((FrameLayout) target).setVisibility(View.INVISIBLE);
                break;
            case 1:
                ((ActivityHashTag) target).findViewById(2131296643).setVisibility(View.GONE);
                break;
            case 0:
                ((Activity_DP_ScrollableTabs) target).findViewById(2131296643).setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
            case 1:

                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (kind) {
            default:
                ((FrameLayout) target).setVisibility(View.VISIBLE);
                break;
            case 1:
                ((ActivityHashTag) target).findViewById(2131296405).setVisibility(View.VISIBLE);
                break;
            case 0:
                ((Activity_DP_ScrollableTabs) target).findViewById(2131296405).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 0:
            case 1:

                break;
            default:
                super.onAdOpened();
                break;
        }
    }
}
