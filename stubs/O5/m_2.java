// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (e = start the realtime stream after a delay; there is no server, so nothing starts).
package O5;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class m_2 {
    public m_2(x4.g_2 app, r5.d_2 installations, h_2 fetchHandler, d_2 activatedCache, Context context, String namespace,
            Set listeners, k metadataClient, ScheduledExecutorService executor) {
    }

    public void e(long delayMillis) {
    }
}
