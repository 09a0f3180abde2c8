// Stand-in for a Play services internal pending-result status (done, cancelled).
package results;

public class Result {
    public boolean done;
    public boolean cancelled;
}
