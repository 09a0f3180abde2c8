package platform;

/**
 * The Android SDK level, read from android.os.Build.VERSION.SDK_INT by reflection; null where that
 * class is not there.
 */
public final class SdkInfo {
    public static final Integer sdkVersion = readSdkVersion();

    private SdkInfo() {
    }

    private static Integer readSdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
