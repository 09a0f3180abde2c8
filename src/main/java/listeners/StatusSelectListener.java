package listeners;

/**
 * Told which saved file a list row picked, so the host fragment can open its preview.
 */
public interface StatusSelectListener {
    void onStatusSelected(int position);
}
