/*
 * Forwards a click to a static handler on one of several activity classes. The handler is picked
 * by an index fixed at construction, and the stored activity is cast to the class that handler
 * expects.
 */
package elverix.vidmate.video.downloader.activity;

import android.view.View;

public final class ActivityClickDispatcher implements View.OnClickListener {
    public final int index;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ActivityClickDispatcher(androidx.appcompat.app.AppCompatActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The index and the activity's real class must agree: index 2 with anything but a
        // LanguageActivity throws ClassCastException only when clicked. Any index outside 0 to 4
        // lands on the WebViewActivity handler.
        switch (index) {
            case 0:
                ActivityIntro.onNextClicked((ActivityIntro) activity, view);
                break;
            case 1:
                DpLoadingActivity.onBackClicked((DpLoadingActivity) activity, view);
                break;
            case 2:
                LanguageActivity.dispatchClick((LanguageActivity) activity, view);
                break;
            case 3:
                MyCreationActivity.dispatchClick((MyCreationActivity) activity, view);
                break;
            case 4:
                PhotoCreationActivity.onBackClick((PhotoCreationActivity) activity, view);
                break;
            default:
                WebViewActivity.dispatchClick((WebViewActivity) activity, view);
                break;
        }
    }
}
