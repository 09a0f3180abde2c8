// Stand-in for an SDK dismiss callback (onDismiss), under the name ApiCallbacks uses.
package app.tasks;

public interface DismissListener {
    void onDismiss();
}
