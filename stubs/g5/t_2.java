// Stand-in for Firestore's QueryListener: passes the query's documents (or error) to its listener.
package g5;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.Document;

import java.util.List;

public class t_2 {
    private final b<List<Document>> listener;

    public t_2(Query query, B1.k options, b<List<Document>> listener) {
        this.listener = listener;
    }

    public void onViewSnapshot(List<Document> documents) {
        listener.onEvent(documents, null);
    }

    public void onError(Exception error) {
        listener.onEvent(null, error);
    }
}
