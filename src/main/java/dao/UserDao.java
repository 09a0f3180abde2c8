package dao;

import androidx.room.RoomDatabase;

/**
 * Data access for the profile database's "User" table. Nothing in the app queries it yet, so it
 * only keeps its database.
 */
public class UserDao {
    public final RoomDatabase database;

    public UserDao(RoomDatabase database) {
        this.database = database;
    }
}
