// Stand-in for AdMob's AdLoader: every request is answered "no fill" on the main thread, so the caller's fallback UI shows.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdLoader {
    public final Service service;
    private final Runnable onNoFill;

    protected AdLoader(Runnable onNoFill) {
        this.onNoFill = onNoFill;
        this.service = new Service(this);
    }

    /**
     * Sends the request. No ad is ever served here, so the load ends in the listener's failure
     * callback, posted to the main thread as the SDK does.
     */
    public void loadAd(Object request) {
        new Handler(Looper.getMainLooper()).post(onNoFill);
    }

    /** The SDK's internal loader interface; the callers reach it under several method names. */
    public static final class Service {
        private final AdLoader loader;

        Service(AdLoader loader) {
            this.loader = loader;
        }

        public void B2(Object requestParcel) throws RemoteException {
            loader.loadAd(requestParcel);
        }

        public void requestAd(Object requestParcel) throws RemoteException {
            loader.loadAd(requestParcel);
        }

        public void loadAd(Object requestParcel) throws RemoteException {
            loader.loadAd(requestParcel);
        }

        public void loadRequest(Object requestParcel) throws RemoteException {
            loader.loadAd(requestParcel);
        }
    }
}
