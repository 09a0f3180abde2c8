// Stand-in for AdMob's internal ad request builder data as FacebookActivity names it.
package common;

import java.util.HashSet;
import java.util.Set;

public class AdRequestBuilder {
    public final Set<String> testDeviceIds = new HashSet<>();
}
