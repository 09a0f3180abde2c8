// Stand-in for Firestore's ListenerRegistration.
package g5;

import com.google.firebase.firestore.core.FirestoreClient;

public class q_2 {
    private final FirestoreClient client;
    private final t_2 queryListener;
    private final b<?> asyncListener;

    public q_2(FirestoreClient client, t_2 queryListener, b<?> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    /**
     * Muting comes first, so events already queued are dropped, then listening stops on the
     * client's queue.
     */
    public void remove() {
        asyncListener.mute();
        client.y.v(() -> client.stopListening(queryListener));
    }
}
