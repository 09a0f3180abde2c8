// Stand-in for AdMob's client flag registry as FacebookActivity names it.
package common;

import com.google.android.gms.internal.ads.p7_2;

public class AdSettings {
    public static final AdSettings instance = new AdSettings();
    public final p7_2.Store flags = new p7_2.Store();
}
