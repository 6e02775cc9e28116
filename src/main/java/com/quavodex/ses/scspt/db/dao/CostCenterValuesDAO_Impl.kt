/*
 * Maps four lookup tables (cost centers, cost types, cost units and the combined v_cost_id rows)
 * onto SQLite through Room's connection API. Every public method hands a block to
 * performSuspending. Reads run read-only and outside a transaction, while clears and inserts run
 * writable inside one. Each block prepares its own statement, binds arguments by position, steps
 * through the rows and closes the statement in a finally block. The only state shared across calls
 * is the database handle and four insert adapters built once in init, each holding the SQL and the
 * bind order for one table.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quavodex.ses.scspt.db.entity.CostCenterEntity
import com.quavodex.ses.scspt.db.entity.CostTypeEntity
import com.quavodex.ses.scspt.db.entity.CostUnitEntity
import com.quavodex.ses.scspt.db.entity.VCostIdEntity
import kotlin.reflect.KClass

/**
 * Implements the abstract CostCenterValuesDAO. The three value tables share one row shape of id,
 * value and nullable text, so their methods mirror each other and differ only in table name and
 * entity type.
 */
@Suppress("UNCHECKED_CAST", "RedundantUnitReturnType", "USELESS_CAST")
public class CostCenterValuesDAO_Impl(
  __db: RoomDatabase,
) : CostCenterValuesDAO() {
  /**
   * Database that every query goes through. It is passed to performSuspending, which supplies the
   * connection each block uses.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapters are built once and reused by every insert call. Each one pairs a fixed INSERT
   * statement with a bind function whose parameter positions must match that statement's column
   * list.
   */
  private val __insertAdapterOfCostCenterEntity: EntityInsertAdapter<CostCenterEntity>

  private val __insertAdapterOfCostTypeEntity: EntityInsertAdapter<CostTypeEntity>

  private val __insertAdapterOfCostUnitEntity: EntityInsertAdapter<CostUnitEntity>

  private val __insertAdapterOfVCostIdEntity: EntityInsertAdapter<VCostIdEntity>
  init {
    this.__db = __db
    // The three value-table adapters bind id, value and text to positions 1 to 3, in the same
    // order as the column list in createQuery.
    this.__insertAdapterOfCostCenterEntity = object : EntityInsertAdapter<CostCenterEntity>() {
      override fun bind(statement: SQLiteStatement, entity: CostCenterEntity) {
        statement.bindLong(1, entity.id.toLong())
        // value is bound as text with no null check, while text may be absent and takes the branch
        // below.
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        // A null text is written as SQL NULL rather than an empty string, so later GLOB and
        // equality tests treat it as having no text at all.
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
      }

      // OR ABORT makes a constraint violation, such as a duplicate id, throw. Because inserts run
      // inside the transaction opened by performSuspending, the exception leaves that transaction
      // without committing the batch.
      override fun createQuery(): String = "INSERT OR ABORT INTO `cost_center_table` (`id`,`value`,`text`) VALUES (?,?,?)"
    }
    this.__insertAdapterOfCostTypeEntity = object : EntityInsertAdapter<CostTypeEntity>() {
      override fun bind(statement: SQLiteStatement, entity: CostTypeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
      }

      override fun createQuery(): String = "INSERT OR ABORT INTO `cost_type_table` (`id`,`value`,`text`) VALUES (?,?,?)"
    }
    this.__insertAdapterOfCostUnitEntity = object : EntityInsertAdapter<CostUnitEntity>() {
      override fun bind(statement: SQLiteStatement, entity: CostUnitEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
      }

      override fun createQuery(): String = "INSERT OR ABORT INTO `cost_unit_table` (`id`,`value`,`text`) VALUES (?,?,?)"
    }
    // v_cost_id rows carry three text references instead of value and text, bound to positions 2
    // to 4 in the order costCenter, costType, costUnit.
    this.__insertAdapterOfVCostIdEntity = object : EntityInsertAdapter<VCostIdEntity>() {
      override fun bind(statement: SQLiteStatement, entity: VCostIdEntity) {
        statement.bindLong(1, entity.id.toLong())
        // None of the three references has a null branch, unlike text in the adapters above.
        statement.bindText(2, entity.costCenter)
        statement.bindText(3, entity.costType)
        statement.bindText(4, entity.costUnit)
      }

      override fun createQuery(): String = "INSERT OR ABORT INTO `v_cost_id_table` (`id`,`costCenter`,`costType`,`costUnit`) VALUES (?,?,?,?)"
    }
  }

  /**
   * Deletes every row in the table, since DELETE has no WHERE clause. It runs writable and inside
   * a transaction, so a failure leaves the table unchanged.
   */
  public override suspend fun clearCostCenters(): Unit = performSuspending(__db, false, true, { _connection ->
    val _stmtDeleted: SQLiteStatement = _connection.prepare("DELETE FROM cost_center_table")
    // The finally block closes the prepared statement even when step throws, so the connection is
    // not left holding it.
    try {
      _stmtDeleted.step()
    } finally {
      _stmtDeleted.close()
    }
  })

  /**
   * Same whole-table delete as clearCostCenters, applied to cost_type_table.
   */
  public override suspend fun clearCostTypes(): Unit = performSuspending(__db, false, true, { _connection ->
    val _stmtDeleted: SQLiteStatement = _connection.prepare("DELETE FROM cost_type_table")
    try {
      _stmtDeleted.step()
    } finally {
      _stmtDeleted.close()
    }
  })

  public override suspend fun clearCostUnits(): Unit = performSuspending(__db, false, true, { _connection ->
    val _stmtDeleted: SQLiteStatement = _connection.prepare("DELETE FROM cost_unit_table")
    try {
      _stmtDeleted.step()
    } finally {
      _stmtDeleted.close()
    }
  })

  /**
   * Empties v_cost_id_table. The three value tables are cleared by their own methods, and nothing
   * here ties those four calls together.
   */
  public override suspend fun clearVCostIds(): Unit = performSuspending(__db, false, true, { _connection ->
    val _stmtDeleted: SQLiteStatement = _connection.prepare("DELETE FROM v_cost_id_table")
    try {
      _stmtDeleted.step()
    } finally {
      _stmtDeleted.close()
    }
  })

  /**
   * Counts rows whose value or text matches the GLOB pattern, which is case-sensitive and uses *
   * and ? as wildcards. For example, "40*" matches value "4001" but not "A400". A row with NULL
   * text can still match through value, because NULL GLOB gives NULL and OR then depends on the
   * value test alone.
   */
  public override suspend fun countCostCenters(pattern: String): Int = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM cost_center_table WHERE value GLOB ? OR text GLOB ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The same pattern fills both placeholders, one for the value column and one for the text
      // column.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 2
      _stmt.bindText(_argIndex, pattern)
      val _result: Int
      // COUNT(*) without GROUP BY yields exactly one row. The else branch returns 0 if step
      // reports no row.
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same counting rule as countCostCenters, over cost_type_table.
   */
  public override suspend fun countCostTypes(pattern: String): Int = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM cost_type_table WHERE value GLOB ? OR text GLOB ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 2
      _stmt.bindText(_argIndex, pattern)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same counting rule as countCostCenters, over cost_unit_table.
   */
  public override suspend fun countCostUnits(pattern: String): Int = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT COUNT(*) FROM cost_unit_table WHERE value GLOB ? OR text GLOB ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 2
      _stmt.bindText(_argIndex, pattern)
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Looks up a row by exact, case-sensitive equality on value and returns null when none matches.
   * Only the first row that step yields is mapped, and any further rows with the same value are
   * ignored.
   */
  public override suspend fun findCostCenter(value: String): CostCenterEntity? = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT * FROM cost_center_table WHERE value = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
      // Column positions are resolved by name because the query uses SELECT *. A missing column
      // throws here instead of silently reading the wrong field.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _result: CostCenterEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        _result = CostCenterEntity(_tmpId, _tmpValue, _tmpText)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same exact-match lookup as findCostCenter, over cost_type_table.
   */
  public override suspend fun findCostType(value: String): CostTypeEntity? = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT * FROM cost_type_table WHERE value = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _result: CostTypeEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        _result = CostTypeEntity(_tmpId, _tmpValue, _tmpText)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same exact-match lookup as findCostCenter, over cost_unit_table.
   */
  public override suspend fun findCostUnit(value: String): CostUnitEntity? = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT * FROM cost_unit_table WHERE value = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, value)
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _result: CostUnitEntity?
      if (_stmt.step()) {
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        _result = CostUnitEntity(_tmpId, _tmpValue, _tmpText)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Inserts the whole list with one reused statement inside a single write transaction. A
   * duplicate id aborts the batch, as the OR ABORT note on the adapter describes. An empty list
   * runs the transaction and writes nothing.
   */
  public override suspend fun insertCostCenters(entries: ArrayList<CostCenterEntity>): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfCostCenterEntity.insert(_connection, entries)
  })

  /**
   * Batch insert for cost types, with the same transaction and abort behavior as
   * insertCostCenters.
   */
  public override suspend fun insertCostTypes(entries: ArrayList<CostTypeEntity>): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfCostTypeEntity.insert(_connection, entries)
  })

  public override suspend fun insertCostUnits(entries: ArrayList<CostUnitEntity>): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfCostUnitEntity.insert(_connection, entries)
  })

  /**
   * Batch insert for v_cost_id rows, with the same transaction and abort behavior as
   * insertCostCenters.
   */
  public override suspend fun insertVCostIds(entries: ArrayList<VCostIdEntity>): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfVCostIdEntity.insert(_connection, entries)
  })

  /**
   * Returns one page of rows matching the GLOB pattern on value or text, restricted to ids greater
   * than lastId and capped at pageSize rows. For example, lastId 0 with pageSize 50 returns at
   * most 50 matching rows with id of 1 or more. Passing 120 as lastId skips every row with id up
   * to 120.
   */
  public override suspend fun readCostCenters(
    pattern: String,
    pageSize: Int,
    lastId: Int,
  ): ArrayList<CostCenterEntity> = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT * FROM cost_center_table WHERE (value GLOB ? OR text GLOB ?) AND id > ? LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 2
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 3
      // lastId is compared with a strict greater-than, so the row carrying that exact id is
      // excluded from the page.
      _stmt.bindLong(_argIndex, lastId.toLong())
      _argIndex = 4
      // pageSize fills the LIMIT. In SQLite a value of 0 returns no rows and a negative value
      // removes the cap.
      _stmt.bindLong(_argIndex, pageSize.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _result: ArrayList<CostCenterEntity> = ArrayList<CostCenterEntity>()
      // Each stepped row becomes one entity, with text mapped to null when the column is NULL. A
      // page with no matches returns an empty list, never null.
      while (_stmt.step()) {
        val _item: CostCenterEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        _item = CostCenterEntity(_tmpId, _tmpValue, _tmpText)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same paged GLOB read as readCostCenters, over cost_type_table.
   */
  public override suspend fun readCostTypes(
    pattern: String,
    pageSize: Int,
    lastId: Int,
  ): ArrayList<CostTypeEntity> = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT * FROM cost_type_table WHERE (value GLOB ? OR text GLOB ?) AND id > ? LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 2
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 3
      _stmt.bindLong(_argIndex, lastId.toLong())
      _argIndex = 4
      _stmt.bindLong(_argIndex, pageSize.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _result: ArrayList<CostTypeEntity> = ArrayList<CostTypeEntity>()
      while (_stmt.step()) {
        val _item: CostTypeEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        _item = CostTypeEntity(_tmpId, _tmpValue, _tmpText)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Same paged GLOB read as readCostCenters, over cost_unit_table.
   */
  public override suspend fun readCostUnits(
    pattern: String,
    pageSize: Int,
    lastId: Int,
  ): ArrayList<CostUnitEntity> = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT * FROM cost_unit_table WHERE (value GLOB ? OR text GLOB ?) AND id > ? LIMIT ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 2
      _stmt.bindText(_argIndex, pattern)
      _argIndex = 3
      _stmt.bindLong(_argIndex, lastId.toLong())
      _argIndex = 4
      _stmt.bindLong(_argIndex, pageSize.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _result: ArrayList<CostUnitEntity> = ArrayList<CostUnitEntity>()
      while (_stmt.step()) {
        val _item: CostUnitEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpValue: String
        _tmpValue = _stmt.getText(_columnIndexOfValue)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        _item = CostUnitEntity(_tmpId, _tmpValue, _tmpText)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  /**
   * Returns every v_cost_id row, with no filter or paging. Each column is aliased explicitly,
   * which fixes the result order as id, costCenter, costType, costUnit.
   */
  public override suspend fun readVCostIds(): List<VCostIdEntity> = performSuspending(__db, true, false, { _connection ->
    val _sql: String = "SELECT `v_cost_id_table`.`id` AS `id`, `v_cost_id_table`.`costCenter` AS `costCenter`, `v_cost_id_table`.`costType` AS `costType`, `v_cost_id_table`.`costUnit` AS `costUnit` FROM v_cost_id_table"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<VCostIdEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: VCostIdEntity
        val _tmpId: Long
        // Columns are read by fixed position 0 to 3, which only holds because of the aliased
        // column order in the SELECT. The id is kept as a Long here, while the other tables
        // convert theirs to Int.
        _tmpId = _stmt.getLong(0)
        val _tmpCostCenter: String
        _tmpCostCenter = _stmt.getText(1)
        val _tmpCostType: String
        _tmpCostType = _stmt.getText(2)
        val _tmpCostUnit: String
        _tmpCostUnit = _stmt.getText(3)
        // The three references are read with getText and no NULL check before the entity is built.
        _item = VCostIdEntity(_tmpId, _tmpCostCenter, _tmpCostType, _tmpCostUnit)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  })

  public companion object {
    // The entities in this DAO need no type converters, so the list is empty.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
