// Stand-in for AdMob's internal ad request data as TwitterActivity names it.
package adrequest;

public class AdRequestData {
    public AdRequestData(AdRequestOptions options) {
    }
}
