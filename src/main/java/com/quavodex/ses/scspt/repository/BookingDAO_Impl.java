/*
 * Stores and reads Booking rows in the booking table through Room. Three statement adapters built
 * in the constructor bind a Booking's five fields to SQL: an INSERT OR REPLACE, a DELETE by id and
 * an UPDATE OR ABORT by id. The insert, delete and update methods are Kotlin suspend functions as
 * seen from Java. Each runs its adapter inside a write transaction through CoroutinesRoom.execute
 * and completes with Unit. getBookings instead runs synchronously, reading every row with a cursor
 * and rebuilding Booking objects column by column.
 */
package com.quavodex.ses.scspt.repository;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookingDAO_Impl implements BookingDAO {
  // All three adapters and the query share this database, and each write method opens and closes
  // its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Booking> __insertionAdapterOfBooking;

  private final EntityDeletionOrUpdateAdapter<Booking> __deletionAdapterOfBooking;

  private final EntityDeletionOrUpdateAdapter<Booking> __updateAdapterOfBooking;

  public BookingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBooking = new EntityInsertionAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a row that would violate a constraint (such as a duplicate id) and
        // then inserts the new one, so a repeated insert overwrites the stored row.
        return "INSERT OR REPLACE INTO `booking` (`id`,`bookType`,`date`,`codeId`,`codeIdType`) VALUES (?,?,?,?,?)";
      }

      // Placeholders 1 to 5 follow the column order in createQuery. A null field is bound as SQL
      // NULL rather than skipped, so the column is written as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBookType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getCodeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeId());
        }
        if (value.getCodeIdType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodeIdType());
        }
      }
    };
    // Matches only on id and ignores the other four fields of the passed Booking. With a null id,
    // `id` = NULL is never true in SQL, so no row is deleted.
    this.__deletionAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `booking` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBooking = new EntityDeletionOrUpdateAdapter<Booking>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel the statement and raise an error instead of
        // replacing rows. SET also writes the id, here with the same value used in WHERE.
        return "UPDATE OR ABORT `booking` SET `id` = ?,`bookType` = ?,`date` = ?,`codeId` = ?,`codeIdType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Booking value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getBookType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookType());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getCodeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCodeId());
        }
        if (value.getCodeIdType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCodeIdType());
        }
        // Placeholder 6 is the WHERE id, bound from the same getId() as placeholder 1. A null id
        // matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  // The Continuation parameter and the Object return are how a suspend function appears in Java.
  // The true argument marks the callable as transactional for CoroutinesRoom.execute.
  @Override
  public Object insertBooking(final Booking booking, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBooking.insert(booking);
          // Marked successful only after insert returns. If insert throws, endTransaction in
          // finally rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBooking(final Booking booking, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's affected-row count is discarded, so deleting a Booking that is not stored
          // completes without error.
          __deletionAdapterOfBooking.handle(booking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateBooking(final Booking booking, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As with delete, a Booking whose id matches no row updates nothing and raises no error.
          __updateAdapterOfBooking.handle(booking);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Booking> getBookings() {
    final String _sql = "Select * from booking";
    // The 0 is the number of bind arguments. acquire returns a pooled statement, which the finally
    // block hands back through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the calling thread is inside a suspending Room transaction, because this read
    // blocks instead of suspending.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop, so the query's column order
      // does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "codeId");
      final int _cursorIndexOfCodeIdType = CursorUtil.getColumnIndexOrThrow(_cursor, "codeIdType");
      // Sized from the row count. An empty table gives an empty list, never null.
      final List<Booking> _result = new ArrayList<Booking>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Booking _item;
        final Integer _tmpId;
        // Each column is checked for NULL before it is read, because getInt cannot express NULL. A
        // row with a NULL id becomes a Booking whose id is null rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpBookType;
        if (_cursor.isNull(_cursorIndexOfBookType)) {
          _tmpBookType = null;
        } else {
          _tmpBookType = _cursor.getString(_cursorIndexOfBookType);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpCodeId;
        if (_cursor.isNull(_cursorIndexOfCodeId)) {
          _tmpCodeId = null;
        } else {
          _tmpCodeId = _cursor.getString(_cursorIndexOfCodeId);
        }
        final String _tmpCodeIdType;
        if (_cursor.isNull(_cursorIndexOfCodeIdType)) {
          _tmpCodeIdType = null;
        } else {
          _tmpCodeIdType = _cursor.getString(_cursorIndexOfCodeIdType);
        }
        _item = new Booking(_tmpId,_tmpBookType,_tmpDate,_tmpCodeId,_tmpCodeIdType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since all five columns map directly to Integer or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
