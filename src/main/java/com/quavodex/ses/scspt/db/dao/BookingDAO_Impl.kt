/*
 * Implements the booking access methods on a RoomDatabase by preparing SQLite statements directly.
 * Three adapters, built once in init, hold the insert, delete and update SQL and bind a Booking's
 * eight fields to it. Each method runs its work inside performSuspending, performBlocking or
 * createFlow, on a connection that helper supplies. Reads walk the result with step() and rebuild
 * each Booking, turning SQL NULL into Kotlin null for every field except id and bookType. Each
 * statement a read prepares is closed in a finally block, so a failing read still releases it.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quavodex.ses.scspt.db.entity.Booking
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("unchecked_cast", "LocalVariableName", "REDUNDANT_PROJECTION")
internal class BookingDAO_Impl(
  __db: RoomDatabase,
) : BookingDAO {
  /**
   * Database passed to every helper call; it supplies the connections and, for the Flow, the
   * change tracking of the booking table.
   */
  private val __db: RoomDatabase

  /**
   * Reused by every insertBooking call rather than rebuilt per insert.
   */
  private val __insertAdapterOfBooking: EntityInsertAdapter<Booking>

  /**
   * Used by deleteBooking; only the booking's id reaches its statement.
   */
  private val __deleteAdapterOfBooking: EntityDeleteOrUpdateAdapter<Booking>

  /**
   * Used only by updateBooking, which this class offers beyond the BookingDAO interface.
   */
  private val __updateAdapterOfBooking: EntityDeleteOrUpdateAdapter<Booking>
  init {
    this.__db = __db
    this.__insertAdapterOfBooking = object : EntityInsertAdapter<Booking>() {
      // nullif(?, 0) turns a bound id of 0 into NULL, so a Booking with id 0 is inserted without
      // an explicit id, while id 42 is written as 42. OR IGNORE skips a row that breaks a
      // constraint instead of throwing.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `booking` (`id`,`bookType`,`date`,`codeId`,`codeIdType`,`latitude`,`longitude`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // Positions follow the column list: 1 is id, 2 is bookType, and so on up to 8 for
      // createdTime. Bind positions start at 1, unlike the 0-based result columns read by the
      // queries below.
      protected override fun bind(statement: SQLiteStatement, entity: Booking) {
        statement.bindLong(1, entity.id)
        // bookType is non-null in Booking, so it is bound without a null check.
        statement.bindText(2, entity.bookType)
        val _tmpDate: String? = entity.date
        // Each nullable field is bound as SQL NULL when it is null, because bindText accepts only
        // a non-null String.
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
        }
        val _tmpCodeId: String? = entity.codeId
        if (_tmpCodeId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCodeId)
        }
        val _tmpCodeIdType: String? = entity.codeIdType
        if (_tmpCodeIdType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCodeIdType)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLatitude)
        }
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLongitude)
        }
        // createdTime is a nullable Long, so it goes through bindLong rather than bindText.
        val _tmpCreatedTime: Long? = entity.createdTime
        if (_tmpCreatedTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedTime)
        }
      }
    }
    this.__deleteAdapterOfBooking = object : EntityDeleteOrUpdateAdapter<Booking>() {
      // Rows are matched by id alone, so the other fields of the given Booking do not affect which
      // row is deleted.
      protected override fun createQuery(): String = "DELETE FROM `booking` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Booking) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfBooking = object : EntityDeleteOrUpdateAdapter<Booking>() {
      // UPDATE OR ABORT throws on a constraint violation and undoes that statement's changes; the
      // row to change is chosen by id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `booking` SET `id` = ?,`bookType` = ?,`date` = ?,`codeId` = ?,`codeIdType` = ?,`latitude` = ?,`longitude` = ?,`createdTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Booking) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.bookType)
        val _tmpDate: String? = entity.date
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDate)
        }
        val _tmpCodeId: String? = entity.codeId
        if (_tmpCodeId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCodeId)
        }
        val _tmpCodeIdType: String? = entity.codeIdType
        if (_tmpCodeIdType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpCodeIdType)
        }
        val _tmpLatitude: String? = entity.latitude
        if (_tmpLatitude == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLatitude)
        }
        val _tmpLongitude: String? = entity.longitude
        if (_tmpLongitude == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLongitude)
        }
        val _tmpCreatedTime: Long? = entity.createdTime
        if (_tmpCreatedTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreatedTime)
        }
        // Position 9 is the WHERE id, bound from the same entity.id as position 1. For id 7 the
        // statement sets id = 7 where id = 7, so it never moves a row to another id. A booking
        // whose id has no row updates nothing.
        statement.bindLong(9, entity.id)
      }
    }
  }

  /**
   * The flags false, true ask for a writable connection inside a transaction. insertAndReturnId
   * gives the new row id, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insertBooking(b: Booking): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfBooking.insertAndReturnId(_connection, b)
    _result
  }

  /**
   * handle runs the DELETE in a write transaction. Its count of deleted rows is not returned, so
   * deleting a booking that is not stored returns normally.
   */
  public override suspend fun deleteBooking(b: Booking): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfBooking.handle(_connection, b)
  }

  /**
   * Uses the same write transaction as insert; handle's count of changed rows is discarded, so a
   * missing row is not reported.
   */
  public suspend fun updateBooking(b: Booking): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfBooking.handle(_connection, b)
  }

  public override suspend fun getBookingById(id: Long): Booking? {
    val _sql: String = "Select * from booking where id = ?"
    // The flags true, false take a read-only connection without a transaction, since this method
    // only reads.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // SELECT * leaves column order to the table, so each column is looked up by name. A
        // missing column throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBookType: Int = getColumnIndexOrThrow(_stmt, "bookType")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfCodeId: Int = getColumnIndexOrThrow(_stmt, "codeId")
        val _columnIndexOfCodeIdType: Int = getColumnIndexOrThrow(_stmt, "codeIdType")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _columnIndexOfCreatedTime: Int = getColumnIndexOrThrow(_stmt, "createdTime")
        val _result: Booking?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBookType: String
          // bookType is read without an isNull check because the Booking field is non-null.
          _tmpBookType = _stmt.getText(_columnIndexOfBookType)
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpCodeId: String?
          if (_stmt.isNull(_columnIndexOfCodeId)) {
            _tmpCodeId = null
          } else {
            _tmpCodeId = _stmt.getText(_columnIndexOfCodeId)
          }
          val _tmpCodeIdType: String?
          if (_stmt.isNull(_columnIndexOfCodeIdType)) {
            _tmpCodeIdType = null
          } else {
            _tmpCodeIdType = _stmt.getText(_columnIndexOfCodeIdType)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
          }
          val _tmpCreatedTime: Long?
          if (_stmt.isNull(_columnIndexOfCreatedTime)) {
            _tmpCreatedTime = null
          } else {
            _tmpCreatedTime = _stmt.getLong(_columnIndexOfCreatedTime)
          }
          // The eight values are passed by position, so they must stay in the order of Booking's
          // constructor parameters.
          _result = Booking(_tmpId,_tmpBookType,_tmpDate,_tmpCodeId,_tmpCodeIdType,_tmpLatitude,_tmpLongitude,_tmpCreatedTime)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  public override fun getBookingsLive(): Flow<MutableList<Booking>> {
    // Columns are listed and aliased explicitly, which fixes their positions. The loop can
    // therefore read them by index 0 to 7 without name lookups.
    val _sql: String = "Select `booking`.`id` AS `id`, `booking`.`bookType` AS `bookType`, `booking`.`date` AS `date`, `booking`.`codeId` AS `codeId`, `booking`.`codeIdType` AS `codeIdType`, `booking`.`latitude` AS `latitude`, `booking`.`longitude` AS `longitude`, `booking`.`createdTime` AS `createdTime` from booking"
    // The false flag runs each query outside a transaction. Collecting the Flow runs the block,
    // and it runs again with a new list whenever the booking table changes.
    return createFlow(__db, false, arrayOf<String>("booking")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Booking>
        _result = mutableListOf<Booking>()
        // Each row becomes one Booking; an empty table yields an empty list rather than null.
        while (_stmt.step()) {
          val _item: Booking
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpBookType: String
          _tmpBookType = _stmt.getText(1)
          val _tmpDate: String?
          if (_stmt.isNull(2)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(2)
          }
          val _tmpCodeId: String?
          if (_stmt.isNull(3)) {
            _tmpCodeId = null
          } else {
            _tmpCodeId = _stmt.getText(3)
          }
          val _tmpCodeIdType: String?
          if (_stmt.isNull(4)) {
            _tmpCodeIdType = null
          } else {
            _tmpCodeIdType = _stmt.getText(4)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(5)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(5)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(6)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(6)
          }
          val _tmpCreatedTime: Long?
          if (_stmt.isNull(7)) {
            _tmpCreatedTime = null
          } else {
            _tmpCreatedTime = _stmt.getLong(7)
          }
          _item = Booking(_tmpId,_tmpBookType,_tmpDate,_tmpCodeId,_tmpCodeIdType,_tmpLatitude,_tmpLongitude,_tmpCreatedTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same query and row mapping as getBookingsLive, but reads only once.
   */
  public override fun getBookings(): MutableList<Booking> {
    val _sql: String = "Select `booking`.`id` AS `id`, `booking`.`bookType` AS `bookType`, `booking`.`date` AS `date`, `booking`.`codeId` AS `codeId`, `booking`.`codeIdType` AS `codeIdType`, `booking`.`latitude` AS `latitude`, `booking`.`longitude` AS `longitude`, `booking`.`createdTime` AS `createdTime` from booking"
    // performBlocking runs the read on a read-only connection and blocks the calling thread until
    // the list is built.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Booking>
        _result = mutableListOf<Booking>()
        while (_stmt.step()) {
          val _item: Booking
          val _tmpId: Long
          _tmpId = _stmt.getLong(0)
          val _tmpBookType: String
          _tmpBookType = _stmt.getText(1)
          val _tmpDate: String?
          if (_stmt.isNull(2)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(2)
          }
          val _tmpCodeId: String?
          if (_stmt.isNull(3)) {
            _tmpCodeId = null
          } else {
            _tmpCodeId = _stmt.getText(3)
          }
          val _tmpCodeIdType: String?
          if (_stmt.isNull(4)) {
            _tmpCodeIdType = null
          } else {
            _tmpCodeIdType = _stmt.getText(4)
          }
          val _tmpLatitude: String?
          if (_stmt.isNull(5)) {
            _tmpLatitude = null
          } else {
            _tmpLatitude = _stmt.getText(5)
          }
          val _tmpLongitude: String?
          if (_stmt.isNull(6)) {
            _tmpLongitude = null
          } else {
            _tmpLongitude = _stmt.getText(6)
          }
          val _tmpCreatedTime: Long?
          if (_stmt.isNull(7)) {
            _tmpCreatedTime = null
          } else {
            _tmpCreatedTime = _stmt.getLong(7)
          }
          _item = Booking(_tmpId,_tmpBookType,_tmpDate,_tmpCodeId,_tmpCodeIdType,_tmpLatitude,_tmpLongitude,_tmpCreatedTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because every column maps to a Long or String that the statements bind and read
     * directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
