// Stand-in for AdMob's client flag registry as TwitterActivity names it.
package adrequest;

import com.google.android.gms.internal.ads.p7_2;

public class AdFlagStore {
    public static final AdFlagStore instance = new AdFlagStore();
    public final p7_2.Store flags = new p7_2.Store();
}
