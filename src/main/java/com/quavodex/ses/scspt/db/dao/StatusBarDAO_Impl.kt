/*
 * Stores and reads status bar items in the statusbaritementity table. Each item has a type, a
 * message, an optional cancel-button id, a loading flag and an added time. The insert adapter is
 * built once in init, and it and every read share one Converter to turn type and addedTime into
 * column values and back. add, remove and cleanup are suspending writes inside a transaction.
 * getAllSync returns one snapshot, while getAll returns a Flow that queries again when the table
 * changes; both sort by type.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import com.quavodex.ses.scspt.db.util.Converter
import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import kotlin.reflect.KClass
import androidx.room.coroutines.createFlow
import java.util.Date

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN"])
public class StatusBarDAO_Impl(
  __db: RoomDatabase,
) : StatusBarDAO {
  private val db: RoomDatabase

  private val insertAdapterOfStatusBarItemEntity: EntityInsertAdapter<StatusBarItemEntity>

  /**
   * This one Converter instance serves both the insert adapter and the row mapping in getAllSync
   * and getAll.
   */
  private val converter: Converter = Converter()
  init {
    this.db = __db
    // Binds type, message, cancelButtonUUID, loading and addedTime to parameters 1 to 5. With OR
    // REPLACE, an item that collides with an existing row on a unique constraint replaces that
    // row.
    this.insertAdapterOfStatusBarItemEntity =
        object : EntityInsertAdapter<StatusBarItemEntity>() {
          protected override fun createQuery(): String =
              "INSERT OR REPLACE INTO `StatusBarItemEntity` (`type`,`message`,`cancelButtonUUID`,`loading`,`addedTime`) VALUES (?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: StatusBarItemEntity) {
            statement.bindLong(1, with(converter) { entity.type.toInt() }.toLong())
            statement.bindText(2, entity.message)
            if (entity.cancelButtonUUID == null) {
              statement.bindNull(3)
            } else {
              statement.bindText(3, entity.cancelButtonUUID)
            }
            // loading is stored as an integer, with true as 1 and false as 0.
            val _tmp: Int = if (entity.loading) 1 else 0
            statement.bindLong(4, _tmp.toLong())
            // The converter's result may be null, and a null is written as SQL NULL. Both read
            // paths throw when they load such a row.
            val _tmp_1: Long? = with(converter) { entity.addedTime.toLong() }
            if (_tmp_1 == null) {
              statement.bindNull(5)
            } else {
              statement.bindLong(5, _tmp_1)
            }
          }
        }
  }

  /**
   * Deletes every row whose type is zero or greater. For stored types -1, 0 and 3, only the row
   * with -1 is left.
   */
  public override suspend fun cleanup(): Unit = performSuspending(db, block = object :
      Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _sql: String = "Delete from statusbaritementity where type > -1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }, isReadOnly = false, inTransaction = true)

  /**
   * Runs a suspending, read-only query outside a transaction and returns the rows sorted by type;
   * an empty table gives an empty list. getAll repeats the same row mapping, so a column change
   * must be made in both places.
   */
  public override suspend fun getAllSync(): List<StatusBarItemEntity> {
    val _result: List<StatusBarItemEntity> = performSuspending(db, block = object :
        Function1<SQLiteConnection, List<StatusBarItemEntity>> {
      public override fun invoke(_connection: SQLiteConnection): List<StatusBarItemEntity> {
        val _sql: String =
            "Select `statusbaritementity`.`type` AS `type`, `statusbaritementity`.`message` AS `message`, `statusbaritementity`.`cancelButtonUUID` AS `cancelButtonUUID`, `statusbaritementity`.`loading` AS `loading`, `statusbaritementity`.`addedTime` AS `addedTime` from statusbaritementity order by type"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // These fixed positions follow the order of the SELECT column list above.
          val _columnIndexOfType: Int = 0
          val _columnIndexOfMessage: Int = 1
          val _columnIndexOfCancelButtonUUID: Int = 2
          val _columnIndexOfLoading: Int = 3
          val _columnIndexOfAddedTime: Int = 4
          val _result: MutableList<StatusBarItemEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: StatusBarItemEntity
            val _tmpType: StatusBarItemType
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfType).toInt()
            // The stored integer is turned back into a StatusBarItemType by the converter's
            // findStatusBarItemType.
            _tmpType =
                with(converter) {
                _tmp.findStatusBarItemType()
            }
            val _tmpMessage: String
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            val _tmpCancelButtonUUID: String?
            if (_stmt.isNull(_columnIndexOfCancelButtonUUID)) {
              _tmpCancelButtonUUID = null
            } else {
              _tmpCancelButtonUUID = _stmt.getText(_columnIndexOfCancelButtonUUID)
            }
            val _tmpLoading: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfLoading).toInt()
            // Any nonzero value reads as true, so both 1 and 2 give loading = true.
            _tmpLoading = _tmp_1 != 0
            val _tmpAddedTime: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfAddedTime)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfAddedTime)
            }
            // If the addedTime column is NULL, or the converter returns null, checkNotNull throws
            // IllegalStateException. That ends the whole read, not just this row.
            _tmpAddedTime =
                checkNotNull(with(converter) {
                _tmp_2?.toDate()
            }) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
            _item = StatusBarItemEntity(_tmpType,_tmpMessage,_tmpCancelButtonUUID,_tmpLoading,_tmpAddedTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    }, isReadOnly = true, inTransaction = false)
    return _result
  }

  /**
   * Deletes the rows whose type equals itemType, since SQLite accepts == as equality. Matching no
   * rows is not an error.
   */
  public override suspend fun remove(itemType: Int): Unit = performSuspending(db, block = object :
      Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      val _sql: String = "Delete from statusbaritementity where type == ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemType.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }, isReadOnly = false, inTransaction = true)

  /**
   * Inserts or replaces one item through the insert adapter inside a write transaction.
   */
  public override suspend fun add(itemEntity: StatusBarItemEntity): Unit = performSuspending(db, block =
      object : Function1<SQLiteConnection, Unit> {
    public override fun invoke(_connection: SQLiteConnection) {
      insertAdapterOfStatusBarItemEntity.insert(_connection, itemEntity)
    }
  }, isReadOnly = false, inTransaction = true)

  /**
   * Returns a Flow that runs the query when collected and again after writes to
   * statusbaritementity. The insert names the table StatusBarItemEntity, but SQLite matches table
   * names without regard to case, so both refer to the same table.
   */
  public override fun getAll(): Flow<List<StatusBarItemEntity>> {
    val _tablesUsed: Array<String> = arrayOf("statusbaritementity")
    // The false argument means the query runs outside a transaction.
    return createFlow(db, false, _tablesUsed, object : Function1<SQLiteConnection,
        List<StatusBarItemEntity>> {
      public override fun invoke(_connection: SQLiteConnection): List<StatusBarItemEntity> {
        val _sql: String =
            "Select `statusbaritementity`.`type` AS `type`, `statusbaritementity`.`message` AS `message`, `statusbaritementity`.`cancelButtonUUID` AS `cancelButtonUUID`, `statusbaritementity`.`loading` AS `loading`, `statusbaritementity`.`addedTime` AS `addedTime` from statusbaritementity order by type"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfType: Int = 0
          val _columnIndexOfMessage: Int = 1
          val _columnIndexOfCancelButtonUUID: Int = 2
          val _columnIndexOfLoading: Int = 3
          val _columnIndexOfAddedTime: Int = 4
          val _result: MutableList<StatusBarItemEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: StatusBarItemEntity
            val _tmpType: StatusBarItemType
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfType).toInt()
            _tmpType =
                with(converter) {
                _tmp.findStatusBarItemType()
            }
            val _tmpMessage: String
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
            val _tmpCancelButtonUUID: String?
            if (_stmt.isNull(_columnIndexOfCancelButtonUUID)) {
              _tmpCancelButtonUUID = null
            } else {
              _tmpCancelButtonUUID = _stmt.getText(_columnIndexOfCancelButtonUUID)
            }
            val _tmpLoading: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfLoading).toInt()
            _tmpLoading = _tmp_1 != 0
            val _tmpAddedTime: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfAddedTime)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfAddedTime)
            }
            _tmpAddedTime =
                checkNotNull(with(converter) {
                _tmp_2?.toDate()
            }) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
            _item = StatusBarItemEntity(_tmpType,_tmpMessage,_tmpCancelButtonUUID,_tmpLoading,_tmpAddedTime)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    })
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
