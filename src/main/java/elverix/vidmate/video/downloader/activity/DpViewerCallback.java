package elverix.vidmate.video.downloader.activity;

import org.json.JSONObject;

/**
 * Success and error paths share one index but map it differently, so one action can name different
 * steps in each method.
 */
public final class DpViewerCallback implements v1.n_2, v1.m_2 {
    public final int action;
    public final DpViewerActivity activity;

    public DpViewerCallback(DpViewerActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        // Index 2 is unmatched here. Together with any index other than 0, 1 or 3, it is cast to
        // JSONObject and handled by onSearchData1Response.
        switch (action) {
            case 0:
                DpViewerActivity.onSearchData2Response(activity, (JSONObject) o);
                break;
            case 1:
                DpViewerActivity.handleSearchResponse(activity, (String) o);
                break;
            case 3:
                DpViewerActivity.handleSearchData3Response(activity, (String) o);
                break;
            default:
                DpViewerActivity.onSearchData1Response(activity, (JSONObject) o);
                break;
        }
    }

    @Override
    public void b(v1.q_2 error) {
        // Indexes 0, 1, 3 and any others not listed go to onSearchData1Error.
        switch (action) {
            case 2:
                DpViewerActivity.onSearchDataError(activity, error);
                break;
            case 4:
                DpViewerActivity.onSearchData3Error(activity, error);
                break;
            case 5:
                DpViewerActivity.onSearchData2Error(activity, error);
                break;
            default:
                DpViewerActivity.onSearchData1Error(activity, error);
                break;
        }
    }
}
