// Stand-in for Firestore's query snapshot listener: turns the documents into a QuerySnapshot for the user's listener.
package e5;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.model.Document;

import java.util.List;

/**
 * An error is passed on with a null snapshot; otherwise the documents become a snapshot bound to
 * collection.b.
 */
public class k implements EventListener<List<Document>> {
    private final CollectionReference collection;
    private final EventListener<m_2> listener;

    public k(CollectionReference collection, EventListener<m_2> listener) {
        this.collection = collection;
        this.listener = listener;
    }

    @Override
    public void onEvent(List<Document> documents, Exception error) {
        if (error != null) {
            listener.onEvent(null, error);
        } else {
            listener.onEvent(new m_2(collection.b, documents), null);
        }
    }
}
