// Stand-in for AdMob's LoadAdError as ExitActivity names it.
package adloader;

public class LoadError extends B2.k {
    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
