// Stand-in for AdMob's background load task (kind 14 = load the request with the given loader).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoader;

public class cy implements Runnable {
    private final Object loader;
    private final Object request;

    public cy(Object loader, int kind, Object request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        ((AdLoader) loader).loadAd(request);
    }
}
