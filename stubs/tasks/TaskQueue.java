// Stand-in for a Play services internal task queue (scheduler = the Poster that runs it).
package tasks;

public class TaskQueue {
    public Object scheduler;
}
