/*
 * Keeps the signed-in account in the `account` table, with suspend, blocking and LiveData access.
 * Inserts and updates bind the nine entity columns through one shared helper. Every read rebuilds
 * the entity from the row with the highest id. insertAccount and updateAccount run the base
 * class's own logic inside a Room transaction. insert, update and deleteAccount each open their
 * own write transaction on Room's executor. One reusable DELETE statement serves both the suspend
 * and the blocking delete.
 */
package com.ixvirex.ai_english.global.data.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvirex.ai_english.global.data.bean.AccountEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the `account` table. The row id is generated on insert and never read into
 * AccountEntity, so an update finds its row by userId.
 */
public final class AccountDao_Impl extends AccountDao {
  /**
   * The database whose transactions, executors and invalidation tracker every method here uses.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountEntity> __insertionAdapterOfAccountEntity;

  private final EntityDeletionOrUpdateAdapter<AccountEntity> __updateAdapterOfAccountEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAccount;

  public AccountDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The id column is left out, so SQLite assigns it by AUTOINCREMENT. The table has no unique
    // key on userId, so inserting a userId that is already stored adds a second row instead of
    // failing.
    this.__insertionAdapterOfAccountEntity = new EntityInsertionAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `account` (`userId`,`token`,`userName`,`avatar`,`nickname`,`register`,`phoneNum`,`qrCodeSource`,`advertId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountEntity entity) {
        __bindAccountEntity(statement, entity);
      }
    };
    // The update finds rows by userId, parameter 10, not by id. Every row with that userId is
    // rewritten, and a userId that is not stored changes nothing and raises no error.
    this.__updateAdapterOfAccountEntity = new EntityDeletionOrUpdateAdapter<AccountEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `account` SET `userId` = ?,`token` = ?,`userName` = ?,`avatar` = ?,`nickname` = ?,`register` = ?,`phoneNum` = ?,`qrCodeSource` = ?,`advertId` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final AccountEntity entity) {
        __bindAccountEntity(statement, entity);
        // Parameter 10 is the WHERE value. It repeats the userId already bound at position 1, so
        // the key column is rewritten with the same value.
        statement.bindString(10, entity.getUserId());
      }
    };
    // One compiled DELETE is shared by both delete methods. Every use is bracketed by acquire and
    // release so the statement returns to the pool.
    this.__preparedStmtOfDeleteAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM account";
      }
    };
  }

  /**
   * Positions 1 to 9 follow the column order of both the INSERT and the UPDATE SET list, so the
   * two queries and this helper must keep the same order. userId, token and userName are bound
   * without a null check; the six optional fields bind NULL when absent.
   */
  private static void __bindAccountEntity(final SupportSQLiteStatement statement,
      final AccountEntity entity) {
    statement.bindString(1, entity.getUserId());
    statement.bindString(2, entity.getToken());
    statement.bindString(3, entity.getUserName());
    if (entity.getAvatar() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getAvatar());
    }
    if (entity.getNickname() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getNickname());
    }
    if (entity.getRegister() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getRegister());
    }
    if (entity.getPhoneNum() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, entity.getPhoneNum());
    }
    if (entity.getQrCodeSource() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getQrCodeSource());
    }
    if (entity.getAdvertId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getAdvertId());
    }
  }

  // Reads the cursor's current row; the id column is not part of the entity.
  private static AccountEntity __entityCursorConverter_AccountEntity(final Cursor _cursor) {
    // Columns are looked up by name, so SELECT * works whatever the table's column order is; a
    // missing column throws.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
    final int _cursorIndexOfRegister = CursorUtil.getColumnIndexOrThrow(_cursor, "register");
    final int _cursorIndexOfPhoneNum = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNum");
    final int _cursorIndexOfQrCodeSource = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeSource");
    final int _cursorIndexOfAdvertId = CursorUtil.getColumnIndexOrThrow(_cursor, "advertId");
    // register is the only nullable number in the row. It is checked with isNull because getInt
    // returns a primitive and cannot give null.
    final Integer _tmpRegister;
    if (_cursor.isNull(_cursorIndexOfRegister)) {
      _tmpRegister = null;
    } else {
      _tmpRegister = _cursor.getInt(_cursorIndexOfRegister);
    }
    return new AccountEntity(_cursor.getString(_cursorIndexOfUserId),
        _cursor.getString(_cursorIndexOfToken),
        _cursor.getString(_cursorIndexOfUserName),
        _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar),
        _cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname),
        _tmpRegister,
        _cursor.isNull(_cursorIndexOfPhoneNum) ? null : _cursor.getString(_cursorIndexOfPhoneNum),
        _cursor.isNull(_cursorIndexOfQrCodeSource) ? null : _cursor.getString(_cursorIndexOfQrCodeSource),
        _cursor.isNull(_cursorIndexOfAdvertId) ? null : _cursor.getString(_cursorIndexOfAdvertId));
  }

  /**
   * Runs the base class's insertAccount inside withTransaction, so every DAO call it makes commits
   * or rolls back as one unit.
   */
  @Override
  public Object insertAccount(final AccountEntity account,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountDao_Impl.super.insertAccount(account, __cont), $completion);
  }

  @Override
  public Object insert(final AccountEntity account, final Continuation<? super Unit> $completion) {
    // true sends the call to Room's transaction executor. If the insert throws, endTransaction
    // runs without setTransactionSuccessful, so the write is rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountEntity.insert(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final AccountEntity account, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAccountEntity.handle(account);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Like insertAccount, this wraps the base class's updateAccount in one transaction.
   */
  @Override
  public Object updateAccount(final AccountEntity account,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> AccountDao_Impl.super.updateAccount(account, __cont), $completion);
  }

  @Override
  public Object deleteAccount(final Continuation<? super Unit> $completion) {
    // Removes every row in the table, not only the newest account.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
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
          __preparedStmtOfDeleteAccount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public void deleteAccountBySync() {
    // Throws when called inside a suspending transaction, because a blocking call from there could
    // wait on the executor that holds that transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccount.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAccount.release(_stmt);
    }
  }

  @Override
  public Object getLoggedInAccountSuspend(final Continuation<? super AccountEntity> $completion) {
    // Because id autoincrements, the highest id is the most recently inserted row. An empty table
    // gives null.
    final String _sql = "SELECT * FROM account ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_AccountEntity(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public AccountEntity getLoggedInAccount() {
    final String _sql = "SELECT * FROM account ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __entityCursorConverter_AccountEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<AccountEntity> getLoggedInAccountLiveData() {
    // Unlike the one-shot reads, this statement must outlive a single run because the query is
    // re-run on every change, so it is released in finalize instead of after each query.
    final String _sql = "SELECT * FROM account ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs the query on Room's executor each time the account table changes.
    return __db.getInvalidationTracker().createLiveData(new String[] {"account"}, false, new Callable<AccountEntity>() {
      @Override
      public AccountEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_AccountEntity(_cursor) : null;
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

  /**
   * Reports no type converters, since every column binds as a plain string or number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
