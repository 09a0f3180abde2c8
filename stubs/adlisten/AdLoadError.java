// Stand-in for AdMob's LoadAdError as AdEventAdapter names it.
package adlisten;

public class AdLoadError extends B2.k {
    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
