// Stand-in for AdMob's internal ad request data as ExitActivity and ActivityWebBrowser name it.
package adclient;

public class RequestData {
    public RequestData(RequestBuilder builder) {
    }

    public RequestData(RequestDataBuilder builder) {
    }
}
