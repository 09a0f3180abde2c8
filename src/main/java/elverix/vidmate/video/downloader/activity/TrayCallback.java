/*
 * Bundles four callback roles behind one class that holds an index and an untyped target, and each
 * method casts the target to the type its role needs. Tray selection and p ignore the index.
 * Refresh picks between InstaLoginActivity and WebViewActivity, and onFinished picks among three
 * MainActivity inner classes or ExitActivity. A target whose type does not match both the invoked
 * method and the index throws ClassCastException at the cast.
 */
package elverix.vidmate.video.downloader.activity;

import listener.ActionListener;
import listener.TrayListener;
import elverix.vidmate.video.downloader.model.story.TrayModel;

// Shared callback; the target's type depends on the action index.
public final class TrayCallback implements TrayListener, ActionListener, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, F3.e_2 {
    public final int action;
    public final Object target;

    public TrayCallback(int i, Object o) {
        this.action = i;
        this.target = o;
    }

    /**
     * Passes the tapped index and model to the stored TrayObserver's openUserStories; the action
     * index plays no part here.
     */
    @Override
    public void onTrayItemSelected(int index, TrayModel model) {
        ((InstaStoriesActivity.TrayObserver) target).openUserStories(index, model);
    }

    @Override
    public void onRefresh() {
        // Index 5 reloads through InstaLoginActivity's LoadingView. Any other index expects a
        // WebViewActivity target and reloads its page.
        switch (action) {
            case 5:
                ((InstaLoginActivity) target).LoadingView();
                break;
            default:
                WebViewActivity.reloadPage((WebViewActivity) target);
                break;
        }
    }

    @Override
    public void onFinished() {
        // Indexes 1 to 3 each reach callOpenMyCreation on a different MainActivity inner class.
        // Every other index, including 0 and 5, finishes an ExitActivity target.
        switch (action) {
            case 1:
                MainActivity.MainActivity$3.callOpenMyCreation((MainActivity.MainActivity$3) target);
                break;
            case 2:
                MainActivity.MainActivity$4.callOpenMyCreation((MainActivity.MainActivity$4) target);
                break;
            case 3:
                MainActivity.MainActivity$5.callOpenMyCreation((MainActivity.MainActivity$5) target);
                break;
            default:
                ((ExitActivity) target).finish();
                break;
        }
    }

    @Override
    public void p(Object o) {
        // Ignores the index and always casts the target to Function1.
        ((kotlin.jvm.functions.Function1) target).invoke(o);
    }
}
