/*
 * Room open-helper delegate for schema version 1, which is passed to super. The only table, User,
 * holds just an auto-increment id, and create and drop use IF (NOT) EXISTS, so repeating them does
 * not fail.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import elverix.vidmate.video.downloader.database.ProfileDatabase_Impl;

/**
 * Creates, drops and checks the profile database's one table, "User". Version 1.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public static final String CREATE_USER = "CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";

    public final ProfileDatabase_Impl database;

    public SchemaCallback(ProfileDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_USER);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `User`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid without reading the database.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
