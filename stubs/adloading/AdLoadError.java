// Stand-in for AdMob's LoadAdError as ActivityWebBrowser names it.
package adloading;

public class AdLoadError extends B2.k {
    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
