// Stand-in for Firestore's client: a listen runs the query against the documents in the JSON file named by the system property firestore.data (an array of documents, each a map of fields); no property or no file gives no documents.
package com.google.firebase.firestore.core;

import android.content.Context;

import com.google.firebase.firestore.model.Document;
import com.google.firestore.v1.Value;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FirestoreClient {
    public final n5.f_2 y = new n5.f_2();
    private boolean terminated;

    public FirestoreClient(Context context) {
    }

    /** verifyNotTerminated */
    public void g() {
        if (terminated) {
            throw new IllegalStateException("The client has already been terminated");
        }
    }

    /** Runs the listener's query once and raises the resulting documents (or the error). */
    public void listen(g5.t_2 listener) {
        List<Document> documents = new ArrayList<>();
        try {
            String path = System.getProperty("firestore.data");
            if (path != null && new File(path).isFile()) {
                JSONArray array = new JSONArray(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    documents.add(new Document(new Value(array.getJSONObject(i))));
                }
            }
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.onViewSnapshot(documents);
    }

    public void stopListening(g5.t_2 listener) {
    }
}
