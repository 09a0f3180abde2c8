// Stand-in for WorkManager's WorkGenerationalId under its R8 name (a = workSpecId).
package app.core;

public class j_2 {
    public final String a;

    public j_2(String workSpecId) {
        this.a = workSpecId;
    }
}
