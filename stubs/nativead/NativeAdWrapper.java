// Stand-in for AdMob's NativeAd as ActivityHashTagSubCategory names it.
package nativead;

public interface NativeAdWrapper {
    String getHeadline();

    String getBody();

    String getCallToAction();

    void destroy();
}
