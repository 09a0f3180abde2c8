// Stand-in for Firestore's one-shot get listener: the first snapshot (or error) completes the task, then the listener is removed.
package e5;

import com.google.firebase.firestore.EventListener;

public class j_2 implements EventListener<m_2> {
    private final F3.h_2 result;
    private final F3.h_2 registration;
    private boolean done;

    public j_2(F3.h_2 result, F3.h_2 registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(m_2 snapshot, Exception error) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        if (error != null) {
            result.setException(error);
        } else {
            result.b(snapshot);
        }
        registration.a.d(n5.i_2.a, listenerRegistration -> ((g5.q_2) listenerRegistration).remove());
    }
}
