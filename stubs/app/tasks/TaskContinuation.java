// Stand-in for Play services' Continuation, under the name ApiCallbacks uses.
package app.tasks;

public interface TaskContinuation {
    Object then(Task task);
}
