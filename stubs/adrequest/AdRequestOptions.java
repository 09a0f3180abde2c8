// Stand-in for AdMob's internal ad request builder data as TwitterActivity names it.
package adrequest;

import java.util.HashSet;
import java.util.Set;

public class AdRequestOptions {
    public final Set<String> testDeviceIds = new HashSet<>();
}
