// Stand-in for Play services' Task, under the name ApiCallbacks uses.
package app.tasks;

public class Task {
}
