// Stand-in for Firestore's client tasks run on its queue (kind 1 = start listening).
package g5;

import com.google.firebase.firestore.core.FirestoreClient;

public class l_2 implements Runnable {
    private final FirestoreClient client;
    private final t_2 listener;

    public l_2(FirestoreClient client, t_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.listen(listener);
    }
}
