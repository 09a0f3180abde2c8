// Stand-in for a Play services internal scheduler holding its task queue.
package tasks;

public class Scheduler {
    public TaskQueue queue;
}
