// Stand-in for AdMob's internal ad request builder data as ActivityWebBrowser names it.
package adclient;

import java.util.HashSet;
import java.util.Set;

public class RequestDataBuilder {
    public final Set<String> ids = new HashSet<>();
}
