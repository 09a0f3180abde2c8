// Stand-in for AdMob's client flag registry as ActivityWebBrowser names it.
package adclient;

import com.google.android.gms.internal.ads.p7_2;

public class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();
    public final p7_2.Store store = new p7_2.Store();
}
