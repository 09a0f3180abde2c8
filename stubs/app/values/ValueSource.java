// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor, under the name ApiCallbacks uses.
package app.values;

import android.content.Context;

public interface ValueSource {
    String getAppInfo(Context context);
}
