// Stand-in for AdMob's request queue owner (E = its queue strategy, i = send a request).
package T0;

import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.To;

public class r_2 {
    public final To E = new To();

    public void i(Es request) {
    }
}
