// Stand-in for Firestore's QuerySnapshot: iterates the query's document snapshots.
package e5;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.model.Document;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps every document once, at construction, keeping the query's order.
 */
public class m_2 implements Iterable<l_2> {
    private final List<l_2> documents = new ArrayList<>();

    m_2(FirebaseFirestore firestore, List<Document> documents) {
        for (Document document : documents) {
            this.documents.add(new l_2(firestore, document));
        }
    }

    @Override
    public Iterator<l_2> iterator() {
        return documents.iterator();
    }
}
