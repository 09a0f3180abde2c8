// Stand-in for Firestore's AsyncEventListener: hands events to the user's listener on its executor until muted.
package g5;

import com.google.firebase.firestore.EventListener;

import java.util.concurrent.Executor;

public class b<T> implements EventListener<T> {
    private final Executor executor;
    private final EventListener<T> listener;
    private volatile boolean muted;

    public b(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onEvent(T value, Exception error) {
        executor.execute(() -> {
            if (!muted) {
                listener.onEvent(value, error);
            }
        });
    }

    public void mute() {
        muted = true;
    }
}
