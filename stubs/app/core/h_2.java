// Stand-in for WorkManager's WorkTagDao_Impl delete statement under its R8 name.
package app.core;

public class h_2 {
    public h_2(androidx.room.RoomDatabase database, int kind) {
    }
}
