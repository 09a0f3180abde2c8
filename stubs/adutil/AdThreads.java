// Stand-in for AdMob's background executor as ActivityWebBrowser names it.
package adutil;

import java.util.concurrent.Executor;

public class AdThreads {
    public static final Executor executor = M2.c_2.b;
}
