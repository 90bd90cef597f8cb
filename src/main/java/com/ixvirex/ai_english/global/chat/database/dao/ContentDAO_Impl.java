/*
 * Runs ContentEntity's SQL through Room. The constructor builds an insertion adapter and a shared
 * delete statement once, and they are reused for every call. The two queries map cursor rows to
 * entities through one helper. Writes run inside a transaction, and each method releases its
 * statement or closes its cursor in finally, so a failure leaks neither.
 */
package com.ixvirex.ai_english.global.chat.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvirex.ai_english.global.chat.database.entity.ContentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DAO for the `ContentEntity` table. Every method blocks the calling thread.
 */
public final class ContentDAO_Impl implements ContentDAO {
  private final RoomDatabase __db;

  /**
   * Binds an entity to the insert statement and executes it. It is built once per DAO.
   */
  private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

  /**
   * A single compiled delete statement, lent out by acquire and handed back by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSelectedContent;

  public ContentDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
      // OR ABORT makes a conflicting insert, such as one with a reused nonzero id, throw and undo
      // that statement.
      @Override
      public String createQuery() {
        // nullif turns id 0 into NULL, so SQLite assigns the next key.
        return "INSERT OR ABORT INTO `ContentEntity` (`id`,`name`,`content`,`gptOrUser`,`time`,`data`,`msgType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ContentEntity entity) {
        // Indexes 1 to 7 follow the column list of the INSERT, so a column added to one must be
        // added to the other in the same position.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getContent());
        statement.bindLong(4, entity.getGptOrUser());
        statement.bindString(5, entity.getTime());
        statement.bindString(6, entity.getData());
        statement.bindLong(7, entity.getMsgType());
      }
    };
    this.__preparedStmtOfDeleteSelectedContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ContentEntity WHERE id == ?";
      }
    };
  }

  // Reads every row of the cursor.
  private static List<ContentEntity> __readContentEntities(final Cursor _cursor) {
    // Column indexes are looked up once per cursor, and a missing column throws
    // IllegalArgumentException.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
    final int _cursorIndexOfGptOrUser = CursorUtil.getColumnIndexOrThrow(_cursor, "gptOrUser");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
    // The list is sized from the row count, so an empty cursor gives an empty list.
    final List<ContentEntity> _result = new ArrayList<ContentEntity>(_cursor.getCount());
    // The cursor starts before the first row, so moveToNext visits every row exactly once.
    while (_cursor.moveToNext()) {
      _result.add(new ContentEntity(_cursor.getInt(_cursorIndexOfId),
          _cursor.getString(_cursorIndexOfName),
          _cursor.getString(_cursorIndexOfContent),
          _cursor.getInt(_cursorIndexOfGptOrUser),
          _cursor.getString(_cursorIndexOfTime),
          _cursor.getString(_cursorIndexOfData),
          _cursor.getInt(_cursorIndexOfMsgType)));
    }
    return _result;
  }

  @Override
  public void insertContent(final ContentEntity content) {
    // Refuses to run inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs in its own transaction, which commits only if insert returns. An exception
      // rolls it back.
      __insertionAdapterOfContentEntity.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSelectedContent(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction, and the outer finally returns the statement even if
    // the delete throws. An id with no matching row deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSelectedContent.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSelectedContent.release(_stmt);
    }
  }

  @Override
  public List<ContentEntity> getUserData() {
    // Selects only rows whose gptOrUser is 2 and binds no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentEntity WHERE gptOrUser == 2", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readContentEntities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentEntity> getContentData(final int gptOrUser, final int start, final int size) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ContentEntity WHERE gptOrUser == ? LIMIT ? OFFSET ?", 3);
    // Bound in the order the parameters appear in the SQL: gptOrUser, size, start.
    _statement.bindLong(1, gptOrUser);
    _statement.bindLong(2, size);
    _statement.bindLong(3, start);
    __db.assertNotSuspendingTransaction();
    // With start 20 and size 10, the query skips twenty matching rows and returns at most ten.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readContentEntities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
