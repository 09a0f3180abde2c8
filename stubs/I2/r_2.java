// Stand-in for AdMob's client flag registry (d = the instance, c = its flag store).
package I2;

import com.google.android.gms.internal.ads.p7_2;

public class r_2 {
    public static final r_2 d = new r_2();
    public final p7_2.Store c = new p7_2.Store();
}
