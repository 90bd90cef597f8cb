/*
 * Implements the WordDao data access for the `word` table (columns id, english, chinese) on a
 * RoomDatabase. Writes go through two prepared-statement adapters built once in the constructor.
 * insertWord uses INSERT OR REPLACE, and updateWord matches rows by id. The blocking writes each
 * run in their own transaction. insertOrUpdateWord runs the base-class logic inside a suspending
 * transaction. getWord and getWordCount run one-off pooled queries and always close their cursor
 * and release their statement.
 */
package com.ixvirex.ai_english.global.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvirex.ai_english.global.data.bean.WordEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WordDao_Impl extends WordDao {
  /**
   * Shared by both adapters and every query, so all statements run on the same database and
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Replaces a conflicting row instead of failing, so re-inserting the same word overwrites it.
   */
  private final EntityInsertionAdapter<WordEntity> __insertionAdapterOfWordEntity;

  private final EntityDeletionOrUpdateAdapter<WordEntity> __updateAdapterOfWordEntity;

  public WordDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordEntity = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `word` (`id`,`english`,`chinese`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WordEntity entity) {
        // Each nullable field gets an explicit bindNull, because bindLong takes a primitive and
        // unboxing a null Long would throw.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEnglish() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEnglish());
        }
        if (entity.getChinese() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChinese());
        }
      }
    };
    // Locates the row by id, so changing an entity's id through this adapter cannot move a row.
    this.__updateAdapterOfWordEntity = new EntityDeletionOrUpdateAdapter<WordEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint conflict fail this statement; the fourth placeholder is the
        // WHERE key.
        return "UPDATE OR ABORT `word` SET `id` = ?,`english` = ?,`chinese` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WordEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getEnglish() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEnglish());
        }
        if (entity.getChinese() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getChinese());
        }
        // Parameter 4 repeats the id. A null id yields `WHERE id = NULL`, which matches no row, so
        // the update silently changes nothing.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
  }

  @Override
  public void insertWord(final WordEntity wordEntity) {
    // Rejects calling this blocking method from inside a suspending transaction, where it could
    // conflict with the coroutine's transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWordEntity.insert(wordEntity);
      // Marked successful only after insert returns; if it throws, endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWord(final WordEntity wordEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; it is ignored here, so updating a missing id is
      // not reported.
      __updateAdapterOfWordEntity.handle(wordEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertOrUpdateWord(final WordEntity wordEntity,
      final Continuation<? super Unit> $completion) {
    // Runs the WordDao base implementation inside withTransaction, so all of its database steps
    // commit or roll back together. The Object return follows the Kotlin suspend convention driven
    // through $completion.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WordDao_Impl.super.insertOrUpdateWord(wordEntity, __cont), $completion);
  }

  @Override
  public WordEntity getWord(final String english) {
    final String _sql = "SELECT * FROM word WHERE english = ?";
    // Acquires a pooled query with one argument slot; it must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null english binds NULL, and `english = NULL` matches nothing, so the method then returns
    // null.
    if (english == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, english);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly without copying and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up columns by name and throws if the table lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "english");
      final int _cursorIndexOfChinese = CursorUtil.getColumnIndexOrThrow(_cursor, "chinese");
      final WordEntity _result;
      // Only the first row is read; with duplicate english values and no ORDER BY, which match is
      // returned is not defined.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpEnglish;
        if (_cursor.isNull(_cursorIndexOfEnglish)) {
          _tmpEnglish = null;
        } else {
          _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
        }
        final String _tmpChinese;
        if (_cursor.isNull(_cursorIndexOfChinese)) {
          _tmpChinese = null;
        } else {
          _tmpChinese = _cursor.getString(_cursorIndexOfChinese);
        }
        _result = new WordEntity(_tmpId,_tmpEnglish,_tmpChinese);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is never leaked and the query returns to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getWordCount() {
    final String _sql = "SELECT COUNT(*) FROM word";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) yields one row, e.g. 3 for three words; the 0 branch covers a cursor with no
        // rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
