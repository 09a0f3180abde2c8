/*
 * Serves as both the success and the error listener of Volley requests for DpLoadingActivity,
 * forwarding each result to a static handler chosen by the action index. Success indexes 0, 1 and
 * 4 and error indexes 2, 3 and 5 each name a handler, and each method sends every other index to
 * its default. So an error-side index reaching onResponse falls to handleSearchBodyAlt, and a
 * success-side index reaching onErrorResponse falls to onDownloadRequestError.
 */
package elverix.vidmate.video.downloader.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class DpLoadingCallback implements Response.Listener, Response.ErrorListener {
    public final int action;
    public final DpLoadingActivity activity;

    public DpLoadingCallback(DpLoadingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The cast must match the request's body type: indexes 0 and 4 expect a JSONObject and all
        // others a String, otherwise ClassCastException is thrown.
        switch (action) {
            case 0:
                DpLoadingActivity.handleSearchResponse(activity, (JSONObject) o);
                break;
            case 1:
                DpLoadingActivity.handleSearchBody(activity, (String) o);
                break;
            case 4:
                DpLoadingActivity.handleCookieResponse(activity, (JSONObject) o);
                break;
            default:
                DpLoadingActivity.handleSearchBodyAlt(activity, (String) o);
                break;
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (action) {
            case 2:
                DpLoadingActivity.onFirstSearchError(activity, error);
                break;
            case 3:
                DpLoadingActivity.onSearchErrorSecond(activity, error);
                break;
            case 5:
                DpLoadingActivity.onThirdSearchError(activity, error);
                break;
            // Indexes 0, 1 and 4, or any unlisted value, report their failure here.
            default:
                DpLoadingActivity.onDownloadRequestError(activity, error);
                break;
        }
    }
}
