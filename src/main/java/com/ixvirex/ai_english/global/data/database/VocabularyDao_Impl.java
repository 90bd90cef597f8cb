/*
 * Reads and writes vocabulary rows, each holding word, translate, optional dj and kk, an integer
 * type and a timestamp ts. Private helpers do the shared work: one binder for inserts and updates,
 * one row converter, a single-row blocking lookup, a paged list source and a live count. The three
 * suspend wrappers run base-class logic inside a Room transaction. deleteVocabularyByWord writes
 * on Room's transaction executor.
 */
package com.ixvirex.ai_english.global.data.database;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvirex.ai_english.global.data.bean.VocabularyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for the `vocabulary` table. Blocking methods run on the calling thread; the Flow and paged
 * queries re-run when the table changes.
 */
public final class VocabularyDao_Impl extends VocabularyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VocabularyEntity> __insertionAdapterOfVocabularyEntity;

  private final EntityDeletionOrUpdateAdapter<VocabularyEntity> __updateAdapterOfVocabularyEntity;

  /**
   * The compiled DELETE by word, reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVocabularyByWord;

  public VocabularyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVocabularyEntity = new EntityInsertionAdapter<VocabularyEntity>(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL, so SQLite assigns the next key.
        return "INSERT OR ABORT INTO `vocabulary` (`id`,`word`,`translate`,`dj`,`kk`,`type`,`ts`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VocabularyEntity entity) {
        __bindVocabularyEntity(statement, entity);
      }
    };
    this.__updateAdapterOfVocabularyEntity = new EntityDeletionOrUpdateAdapter<VocabularyEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id, parameter 8. A null id binds NULL, and `id = NULL` is never
        // true, so updating an entity that was never stored changes nothing.
        return "UPDATE OR ABORT `vocabulary` SET `id` = ?,`word` = ?,`translate` = ?,`dj` = ?,`kk` = ?,`type` = ?,`ts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final VocabularyEntity entity) {
        __bindVocabularyEntity(statement, entity);
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
    // Removes every row with exactly that word, since word has no unique index.
    this.__preparedStmtOfDeleteVocabularyByWord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM vocabulary WHERE word = ?";
      }
    };
  }

  /**
   * Positions 1 to 7 follow the column order of both the INSERT and the UPDATE SET list.
   */
  private static void __bindVocabularyEntity(final SupportSQLiteStatement statement,
      final VocabularyEntity entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindString(2, entity.getWord());
    statement.bindString(3, entity.getTranslate());
    if (entity.getDj() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDj());
    }
    if (entity.getKk() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getKk());
    }
    // type and ts are non-null numbers, so they are bound without a null check.
    statement.bindLong(6, entity.getType());
    statement.bindLong(7, entity.getTs());
  }

  // Reads the cursor's current row.
  private static VocabularyEntity __entityCursorConverter_VocabularyEntity(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
    final int _cursorIndexOfTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "translate");
    final int _cursorIndexOfDj = CursorUtil.getColumnIndexOrThrow(_cursor, "dj");
    final int _cursorIndexOfKk = CursorUtil.getColumnIndexOrThrow(_cursor, "kk");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
    // id is nullable in the schema, so it is read through isNull into a boxed Long.
    final Long _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    return new VocabularyEntity(_tmpId,
        _cursor.getString(_cursorIndexOfWord),
        _cursor.getString(_cursorIndexOfTranslate),
        _cursor.isNull(_cursorIndexOfDj) ? null : _cursor.getString(_cursorIndexOfDj),
        _cursor.isNull(_cursorIndexOfKk) ? null : _cursor.getString(_cursorIndexOfKk),
        _cursor.getInt(_cursorIndexOfType),
        _cursor.getLong(_cursorIndexOfTs));
  }

  // Runs a blocking query and returns its first row, or null when it has none.
  private VocabularyEntity __queryFirst(final RoomSQLiteQuery _statement) {
    // Throws inside a suspending transaction, because this query blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_VocabularyEntity(_cursor) : null;
    } finally {
      _cursor.close();
      // The statement is released after its one query, so every lookup acquires its own.
      _statement.release();
    }
  }

  // Pages the query with LIMIT/OFFSET; each data source is invalidated when the table changes.
  private DataSource.Factory<Integer, VocabularyEntity> __pagedFactory(
      final RoomSQLiteQuery _statement) {
    return new DataSource.Factory<Integer, VocabularyEntity>() {
      @Override
      public LimitOffsetDataSource<VocabularyEntity> create() {
        // false means the count and page queries do not share a transaction. true registers the
        // table observer as soon as the source is created, so a write invalidates it even before
        // the first load.
        return new LimitOffsetDataSource<VocabularyEntity>(__db, _statement, false, true, "vocabulary") {
          @Override
          protected List<VocabularyEntity> convertRows(final Cursor cursor) {
            // Converts only the rows of the page the cursor holds, sizing the list to match.
            final List<VocabularyEntity> _res = new ArrayList<VocabularyEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(__entityCursorConverter_VocabularyEntity(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  // Counts on each table change; COUNT(*) always gives one row.
  private Flow<Integer> __countFlow(final RoomSQLiteQuery _statement) {
    // false runs the count outside a transaction. Every write to vocabulary triggers a re-query
    // and a new emission, even when the count is unchanged.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement lives as long as the Flow's callable and is released only when that
        // callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Runs on the calling thread. The new row's id is neither returned nor written back into the
   * entity.
   */
  @Override
  public void insertVocabulary(final VocabularyEntity vocabulary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVocabularyEntity.insert(vocabulary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose id equals the entity's id.
   */
  @Override
  public void updateVocabulary(final VocabularyEntity vocabulary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVocabularyEntity.handle(vocabulary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class's method in withTransaction, so all the database calls it makes commit
   * together or not at all.
   */
  @Override
  public Object insertOrUpdateVocabulary(final VocabularyEntity vocabulary,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> VocabularyDao_Impl.super.insertOrUpdateVocabulary(vocabulary, __cont), $completion);
  }

  /**
   * Same transaction wrapping, here for the base class's update of type and ts by id.
   */
  @Override
  public Object updateVocabularyTypeById(final Long id, final int type, final long ts,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> VocabularyDao_Impl.super.updateVocabularyTypeById(id, type, ts, __cont), $completion);
  }

  @Override
  public Object deleteVocabularyByWord(final String word,
      final Continuation<? super Unit> $completion) {
    // true runs the delete on Room's transaction executor, with a rollback if it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVocabularyByWord.acquire();
        _stmt.bindString(1, word);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteVocabularyByWord.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public VocabularyEntity getVocabulary(final String word) {
    // Matches the word exactly. With no ORDER BY, which row comes back is unspecified when several
    // share the word.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE word = ?", 1);
    _statement.bindString(1, word);
    return __queryFirst(_statement);
  }

  @Override
  public VocabularyEntity getVocabularyById(final Long id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE id = ?", 1);
    // A null id binds NULL, which matches no row.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, id);
    }
    return __queryFirst(_statement);
  }

  @Override
  public VocabularyEntity getOldestVocabulary(final int type) {
    // Returns the row of that type with the smallest ts, or null when the type has no rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE type = ? ORDER BY ts ASC LIMIT 1", 1);
    _statement.bindLong(1, type);
    return __queryFirst(_statement);
  }

  @Override
  public DataSource.Factory<Integer, VocabularyEntity> getVocabulary() {
    // Whole table, higher type first, newest ts first within each type. For example, rows (type 1,
    // ts 5), (type 2, ts 3) and (type 1, ts 9) come out as (2, 3), (1, 9), (1, 5).
    return __pagedFactory(RoomSQLiteQuery.acquire("SELECT * FROM vocabulary ORDER BY type DESC, ts DESC", 0));
  }

  @Override
  public DataSource.Factory<Integer, VocabularyEntity> getVocabularyByType(final int type) {
    // Only rows of the given type, newest ts first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE type = ? ORDER BY ts DESC", 1);
    _statement.bindLong(1, type);
    return __pagedFactory(_statement);
  }

  @Override
  public Flow<VocabularyEntity> getVocabularyFlow(final int type) {
    // Emits the newest row of the type, or null when there is none, and emits again after every
    // write to vocabulary.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE type = ? ORDER BY ts DESC LIMIT 1", 1);
    _statement.bindLong(1, type);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vocabulary"}, new Callable<VocabularyEntity>() {
      @Override
      public VocabularyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_VocabularyEntity(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> getVocabularyCount() {
    // Counts all rows, whatever their type.
    return __countFlow(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vocabulary", 0));
  }

  @Override
  public Flow<Integer> getVocabularyCountByType(final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vocabulary WHERE type = ?", 1);
    _statement.bindLong(1, type);
    return __countFlow(_statement);
  }

  /**
   * Reports no type converters, since every column binds as a plain string or number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
