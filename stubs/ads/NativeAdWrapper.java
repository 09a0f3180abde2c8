// Stand-in for AdMob's NativeAd as ExitActivity names it.
package ads;

public interface NativeAdWrapper {
    String getHeadline();

    String getBody();

    String getCallToAction();

    void destroy();
}
