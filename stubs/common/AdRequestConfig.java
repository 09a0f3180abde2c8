// Stand-in for AdMob's internal ad request data as FacebookActivity names it.
package common;

public class AdRequestConfig {
    public AdRequestConfig(AdRequestBuilder builder) {
    }
}
