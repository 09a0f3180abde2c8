// Stand-in for Firestore's QueryDocumentSnapshot (a = the Firestore instance, c = the document).
package e5;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.model.Document;

public class l_2 {
    public final FirebaseFirestore a;
    public final Document c;

    l_2(FirebaseFirestore firestore, Document document) {
        this.a = firestore;
        this.c = document;
    }
}
