// Stand-in for Play in-app update's AppUpdateInfo (a = update availability, b = install status, i = flow started).
package m4;

import android.app.PendingIntent;

public class a_2 {
    public final int a;
    public final int b;
    public boolean i;

    public a_2(int updateAvailability, int installStatus) {
        this.a = updateAvailability;
        this.b = installStatus;
    }

    /** getPendingIntent: with no update available there is no flow to start. */
    public PendingIntent a(o_2 options) {
        return null;
    }
}
