/*
 * Implements the Room database by hand. It builds the SQLite open helper around SchemaCallback and
 * tracks changes to the single User table. It creates the UserDao lazily, once per database
 * object. clearAllTables wipes that table and then compacts the file.
 */
package elverix.vidmate.video.downloader.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.UserDao;

import java.util.HashMap;
import java.util.Set;

import schema.SchemaCallback;

public class ProfileDatabase_Impl extends ProfileDatabase {
  /**
   * Volatile so that the unlocked first read in getUserDao sees a fully published UserDao written
   * by another thread.
   */
  public volatile UserDao _userDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper runs SchemaCallback's create and open hooks and checks the schema hash
    // strings when the database file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaCallback(this), "", "f312b79bf3260ccf9f1354659b94ab88");
    // The two false flags leave the default open behaviour of the helper factory in place.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context, configuration.name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only "User" is observed, so writes to any other table never notify InvalidationTracker
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User");
  }

  @Override
  public final UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // Double-checked locking: the second null test under the lock stops two threads that both
      // missed the fast path from each building their own UserDao.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even if the delete failed, so the write-ahead log is flushed into the main
      // file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
