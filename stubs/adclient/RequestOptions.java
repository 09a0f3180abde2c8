// Stand-in for AdMob's internal ad request builder data as ActivityHashTagSubCategory names it.
package adclient;

import java.util.HashSet;
import java.util.Set;

public class RequestOptions {
    public final Set<String> testDeviceIds = new HashSet<>();
}
