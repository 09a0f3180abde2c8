/*
 * Acts as the Volley success and error listener for DpViewerActivity, dispatching each outcome to
 * an instance method chosen by the action index. Success indexes 0, 1 and 3 and error indexes 2, 4
 * and 5 each name a handler. In both methods every other index falls to the default, which is
 * applySearchData1Response for bodies and onSearchData1Error for errors.
 */
package elverix.vidmate.video.downloader.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class DpViewerCallback implements Response.Listener, Response.ErrorListener {
    public final int action;
    public final DpViewerActivity activity;

    public DpViewerCallback(DpViewerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // Index 0 and the default expect a JSONObject, and indexes 1 and 3 expect a String. A body
        // of the other type throws ClassCastException at the cast.
        switch (action) {
            case 0:
                activity.applySearchData2Response((JSONObject) o);
                break;
            case 1:
                activity.applySearchResponse((String) o);
                break;
            case 3:
                activity.applySearchData3Response((String) o);
                break;
            default:
                activity.applySearchData1Response((JSONObject) o);
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (action) {
            case 2:
                activity.onSearchError(error);
                break;
            case 4:
                activity.onSearchData3Error(error);
                break;
            case 5:
                activity.onSearchData2Error(error);
                break;
            default:
                activity.onSearchData1Error(error);
                break;
        }
    }
}
