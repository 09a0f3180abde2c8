// Stand-in for Firestore's OnlineStateTracker (pending = the online-state timer, state, report = log, transition = set state).
package app.stream;

public class ResponseTimer {
    public Object pending;
    public int state;

    public void report(String message) {
    }

    public void transition(int newState) {
        state = newState;
    }
}
