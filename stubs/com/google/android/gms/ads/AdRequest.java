// Stand-in for AdMob's AdRequest.
package com.google.android.gms.ads;

/**
 * An empty request; its Builder offers only build, unlike AdMob's.
 */
public class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
