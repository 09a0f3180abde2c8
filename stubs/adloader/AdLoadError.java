// Stand-in for AdMob's LoadAdError as FacebookActivity and TwitterActivity name it.
package adloader;

public class AdLoadError extends B2.k {
    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
