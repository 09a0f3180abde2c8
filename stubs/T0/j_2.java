// Stand-in for WorkManager's StartStopToken under its R8 name (holds the work id).
package T0;

public class j_2 {
    public final app.core.j_2 id;

    public j_2(app.core.j_2 id) {
        this.id = id;
    }
}
