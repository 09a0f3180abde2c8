package listener;

/**
 * Runs the caller's next step once an interstitial has been dismissed, failed to show, or was not
 * shown at all.
 */
public interface ActionListener {
    void onFinished();
}
