// Stand-in for Play services' Tasks helpers, reached by the callers under G9.l_2.
package F3;

import java.util.concurrent.ExecutionException;

public class Tasks {
    public static Object await(n_2 task) throws ExecutionException, InterruptedException {
        task.await();
        if (task.exception() != null) {
            throw new ExecutionException(task.exception());
        }
        return task.result();
    }

    public static n_2 forException(Exception exception) {
        h_2 source = new h_2();
        source.setException(exception);
        return source.a;
    }
}
