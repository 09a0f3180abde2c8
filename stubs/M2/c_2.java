// Stand-in for AdMob's background executor.
package M2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class c_2 {
    public static final Executor b = Executors.newCachedThreadPool();
}
