/*
 * Implements ChatDatabase for Room. It creates and checks the ContentEntity table, wires up the
 * invalidation tracker and hands out one ContentDAO_Impl. Room calls createOpenHelper when the
 * database is first opened. The delegate then creates the tables in a fresh file, or checks the
 * stored identity hash and validates the schema in an existing one, and runs any registered
 * callbacks. clearAllTables, the tracker and the DAO all work on this same database object.
 */
package com.ixvirex.ai_english.global.chat.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvirex.ai_english.global.chat.database.dao.ContentDAO;
import com.ixvirex.ai_english.global.chat.database.dao.ContentDAO_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema version 1: the table ContentEntity, keyed by an autoincrement id.
 */
public final class ChatDatabase_Impl extends ChatDatabase {
  /**
   * Created lazily by contentDAO, and volatile so that a DAO built on one thread is seen by the
   * others.
   */
  private volatile ContentDAO _contentDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // A database at another version goes through migration, and a stored identity hash that
    // differs from the one passed at the end makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // The column types and NOT NULL flags here must agree with onValidateSchema. SQLite
        // assigns the id when a row is inserted with a NULL id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContentEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `content` TEXT NOT NULL, `gptOrUser` INTEGER NOT NULL, `time` TEXT NOT NULL, `data` TEXT NOT NULL, `msgType` INTEGER NOT NULL)");
        // Room keeps its bookkeeping here: the single row at id 42 holds the identity hash that is
        // compared on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28c7f027d6b43e2e369d6f7c86170ffc')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only ContentEntity is dropped, and then the callbacks are told of the destructive
        // migration.
        db.execSQL("DROP TABLE IF EXISTS `ContentEntity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Set first so that the tracker and the callbacks that follow see an open database.
        mDatabase = db;
        // Prepares the tracker so that writes to ContentEntity reach invalidation observers.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before a migration. This schema has no FTS table, so none
        // exist to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each expected column records its type, its not-null flag and its primary-key position,
        // which is 1 for id and 0 for the rest. The capacity of 7 fits the seven columns.
        final HashMap<String, TableInfo.Column> _columnsContentEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentEntity.put("gptOrUser", new TableInfo.Column("gptOrUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentEntity.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentEntity.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentEntity.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoContentEntity = new TableInfo("ContentEntity", _columnsContentEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it exists in the file. Any difference in columns, keys or indices
        // fails validation, and the message carries both descriptions.
        final TableInfo _existingContentEntity = TableInfo.read(db, "ContentEntity");
        if (!_infoContentEntity.equals(_existingContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "ContentEntity(com.ixvirex.ai_english.global.chat.database.entity.ContentEntity).\n"
                  + " Expected:\n" + _infoContentEntity + "\n"
                  + " Found:\n" + _existingContentEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "28c7f027d6b43e2e369d6f7c86170ffc");
    // The helper opens the file under the config's name, which ChatDatabase sets to chat-db, with
    // the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only ContentEntity is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContentEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes all rows but keeps the table, and the AUTOINCREMENT counter is not reset, so new
      // ids keep rising.
      _db.execSQL("DELETE FROM `ContentEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if the delete failed. A full WAL checkpoint is followed by VACUUM to shrink the
      // file, and because SQLite refuses VACUUM inside a transaction, it runs only when none is
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(ContentDAO.class, ContentDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations and no specs for them are declared.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public ContentDAO contentDAO() {
    // Double-checked: the lock is taken only until the first DAO exists, and that one DAO is
    // shared afterwards.
    if (_contentDAO != null) {
      return _contentDAO;
    } else {
      synchronized(this) {
        if(_contentDAO == null) {
          _contentDAO = new ContentDAO_Impl(this);
        }
        return _contentDAO;
      }
    }
  }
}
