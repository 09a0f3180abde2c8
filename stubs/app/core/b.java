// Stand-in for WorkManager's WorkTagDao_Impl insertion adapter under its R8 name.
package app.core;

public class b {
    public b(androidx.room.RoomDatabase database, int kind) {
    }
}
