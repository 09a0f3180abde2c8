// Stand-in for AdMob's internal request-to-parcel converter.
package I2;

import android.content.Context;

public class a1_2 {
    public static Object a(Context context, z0_2 request) {
        return request;
    }
}
