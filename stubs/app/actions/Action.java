// Stand-in for a Firebase-internal Runnable-shaped action, under the name ApiCallbacks uses.
package app.actions;

public interface Action {
    void run();
}
