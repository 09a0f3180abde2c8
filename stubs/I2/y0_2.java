// Stand-in for AdMob's internal ad request builder data (d = test device ids).
package I2;

import java.util.HashSet;
import java.util.Set;

public class y0_2 {
    public final Set<String> d = new HashSet<>();
}
