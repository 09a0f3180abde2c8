package elverix.vidmate.video.downloader.activity;

public final class MainActivityEventHandler {
    public final MainActivity activity;

    public MainActivityEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards each event unchanged to MainActivity.callOnConsentInfoUpdated, together with the stored
     * activity.
     */
    public final void handleEvent(q4.b event) {
        MainActivity.callOnConsentInfoUpdated(activity, event);
    }
}
