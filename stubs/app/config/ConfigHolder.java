// Stand-in for a Firebase-internal static value holder, under the name ApiCallbacks uses.
package app.config;

public class ConfigHolder {
    public static Object value;
}
