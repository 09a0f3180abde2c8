// Stand-in for AdMob's client flag registry as ExitActivity and ActivityHashTagSubCategory name it.
package adclient;

import com.google.android.gms.internal.ads.p7_2;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final p7_2.Store values = new p7_2.Store();
    public final p7_2.Store flags = values;
}
