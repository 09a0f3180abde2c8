package elverix.vidmate.video.downloader.util;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The back handler of the DP editor, DP preview and hashtag screens: back closes the screen. The
 * kind names the screen (1 DP editor, 3 DP preview, 4 hashtags, 5 hashtag details, 6 hashtag
 * sub-categories).
 */
public final class FinishOnBackCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public FinishOnBackCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.finish();
    }
}
