// Stand-in for AdMob's internal ad request builder data as ExitActivity names it.
package adclient;

import java.util.HashSet;
import java.util.Set;

public class RequestBuilder {
    public final Set<String> entries = new HashSet<>();
}
