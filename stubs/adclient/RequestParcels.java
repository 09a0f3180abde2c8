// Stand-in for AdMob's internal request-to-parcel converter as ActivityHashTagSubCategory and ActivityWebBrowser name it.
package adclient;

import android.content.Context;

public class RequestParcels {
    public static Object toParcel(Context context, RequestConfig request) {
        return request;
    }

    public static Object create(Context context, RequestData request) {
        return request;
    }
}
