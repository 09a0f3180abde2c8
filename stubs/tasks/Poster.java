// Stand-in for a Play services internal handler (connection, pending timeout; post runs the task).
package tasks;

import core.ConnectionHolder;

public class Poster {
    public ConnectionHolder connection;
    public Object pending;

    public void post(Runnable task) {
        task.run();
    }
}
