// Stand-in for AdMob's internal request-to-parcel converter as FacebookActivity names it.
package common;

import android.content.Context;

public class RequestParcelFactory {
    public static Object create(Context context, AdRequestConfig request) {
        return request;
    }
}
