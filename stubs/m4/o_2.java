// Stand-in for Play in-app update's AppUpdateOptions (a = defaultOptions for an update type).
package m4;

public class o_2 {
    private o_2(int appUpdateType) {
    }

    public static o_2 a(int appUpdateType) {
        return new o_2(appUpdateType);
    }
}
