// Stand-in for Play in-app update's component holder (a); also EventBus's Android check (s), which R8 merged into it.
package m4;

public class c_2 {
    public static e_2 a;

    /** isAndroidSDKAvailable */
    public static boolean s() {
        try {
            Class.forName("android.os.Looper");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
