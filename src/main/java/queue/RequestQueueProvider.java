/*
 * Holds one Volley RequestQueue for the whole process, made lazily, so every caller shares the
 * same queue.
 */
package queue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, made on first use from the application context.
 */
public final class RequestQueueProvider {
    private static RequestQueueProvider instance;

    public final RequestQueue queue;

    private RequestQueueProvider(Context context) {
        // The application context is used so the queue holds no Activity.
        this.queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Being synchronized means concurrent first calls still build only one queue; later calls
     * ignore their context.
     */
    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider(context);
        }
        return instance;
    }

    public <T> Request<T> add(Request<T> request) {
        return this.queue.add(request);
    }
}
