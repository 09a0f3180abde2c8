// Stand-in for AdMob's internal request-to-parcel converter as ExitActivity names it.
package adclient;

import android.content.Context;

public class RequestConverter {
    public static Object convert(Context context, RequestData request) {
        return request;
    }
}
