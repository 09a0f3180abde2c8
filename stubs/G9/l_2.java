// Stand-in for Play services' Tasks as R8 named it (e = await, t = forException).
package G9;

import java.util.concurrent.ExecutionException;

public class l_2 {
    public static Object e(F3.n_2 task) throws ExecutionException, InterruptedException {
        return F3.Tasks.await(task);
    }

    public static F3.n_2 t(Exception exception) {
        return F3.Tasks.forException(exception);
    }
}
