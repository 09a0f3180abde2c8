// Stand-in for AdMob's AdRequest as ActivityHashTag names it.
package ads;

public class AdRequestData {
    public AdRequestData(requests.RequestBuilder builder) {
    }
}
