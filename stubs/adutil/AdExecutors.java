// Stand-in for AdMob's background executor as ExitActivity, FacebookActivity, TwitterActivity and ActivityHashTagSubCategory name it.
package adutil;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static final Executor background = M2.c_2.b;
}
