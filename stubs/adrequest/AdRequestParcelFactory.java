// Stand-in for AdMob's internal request-to-parcel converter as TwitterActivity names it.
package adrequest;

import android.content.Context;

public class AdRequestParcelFactory {
    public static Object create(Context context, AdRequestData request) {
        return request;
    }
}
