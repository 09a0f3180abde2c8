/*
 * Declares the Room database type that exposes a user DAO and a static instance slot.
 */
package elverix.vidmate.video.downloader.database;

import androidx.room.RoomDatabase;

import dao.UserDao;

public abstract class ProfileDatabase extends RoomDatabase {

    public static ProfileDatabase instance;

    public abstract UserDao getUserDao();
}
