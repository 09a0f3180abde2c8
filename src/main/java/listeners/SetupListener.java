package listeners;

import app.clicks.ApiCallbacks;

import elverix.vidmate.video.downloader.util.MyApplication;

/**
 * Once the billing client is connected at app start, asks for the user's subscriptions; the
 * answer sets the premium flag (ApiCallbacks.onQueryPurchasesResponse). Kind 12 is the only kind
 * built.
 */
public final class SetupListener implements u1.c_2 {
    public final int kind;
    public final MyApplication app;

    public SetupListener(int kind, MyApplication app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public void onBillingSetupFinished(u1.f_2 result) {
        // Code 0 is the billing OK response.
        if (result.a == 0) {
            S2.i_2 params = new S2.i_2(4);
            params.b = "subs";
            this.app.adLoader.b(new I2.f0_2(params, (byte) 0), new ApiCallbacks(10));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
