// Stand-in for Firestore's Executors (a = the direct executor).
package n5;

import java.util.concurrent.Executor;

public class i_2 {
    public static final Executor a = Runnable::run;
}
