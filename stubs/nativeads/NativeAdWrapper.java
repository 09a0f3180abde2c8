// Stand-in for AdMob's NativeAd as FacebookActivity, TwitterActivity and ActivityWebBrowser name it.
package nativeads;

public interface NativeAdWrapper {
    String getHeadline();

    String getBody();

    String getCallToAction();

    String headline();

    String body();

    String callToAction();

    void destroy();
}
