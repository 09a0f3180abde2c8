// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (intent; source = its TaskCompletionSource).
package messaging;

import android.content.Intent;

public class ServiceIntent {
    public Intent intent;
    public final Source source = new Source();

    public static class Source {
        public void setResult(Object result) {
        }
    }
}
