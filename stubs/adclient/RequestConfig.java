// Stand-in for AdMob's internal ad request data as ActivityHashTagSubCategory names it.
package adclient;

public class RequestConfig {
    public RequestConfig(RequestOptions options) {
    }
}
