/*
 * Reads and writes string settings in the SharedPreferences file named after the app's package,
 * and uses them for login state and stored story lists. Every lookup goes through getPref, which
 * returns the text "null" for a missing key, so isLoggedIn and getStories work with that text
 * rather than a Java null.
 */
package elverix.vidmate.video.downloader.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class UserSessionStore {
    public final Gson gson = new Gson();

    public final Context context;

    public UserSessionStore(Context context) {
        this.context = context;
    }

    public final boolean isLoggedIn() {
        try {
            // Only a stored "true", in any letter case, gives true; a missing key reads as "null"
            // and parses to false.
            return Boolean.parseBoolean(this.getPref("login"));
        } catch (Exception anyException) {
            return false;
        }

    }

    public final List getStories() {
        try {
            Type type = new FbStoryListType().getType();
            // The key includes the stored c_user value, so with no c_user it becomes
            // "storiesnull". A missing entry reads as "null", which Gson parses to a null list, so
            // callers must accept null as well as the empty list returned on errors.
            String json = this.getPref("stories" + this.getPref("c_user"));
            TypeToken token = TypeToken.get(type);
            return (List) (json == null ? null : this.gson.fromJson(new StringReader(json), token));
        } catch (Exception anyException) {
            anyException.printStackTrace();
            return new ArrayList();
        }

    }

    public final String getPref(String key) {
        return this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).getString(key, "null");
    }

    public final void putPref(String key, String value) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(this.context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit writes synchronously and returns only after the change is stored.
        editor.commit();
    }
}
