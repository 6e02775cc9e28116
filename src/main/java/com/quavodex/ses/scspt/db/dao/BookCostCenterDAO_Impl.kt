/*
 * Implements BookCostCenterDAO over a Room database by pairing insert, delete and update adapters
 * with a few queries that run directly here. The init block builds every adapter once. Each
 * adapter holds a fixed SQL statement and a bind step that copies entity fields into its
 * placeholders; the statement is prepared only when the adapter runs on a connection. Four
 * interface methods run here: as a blocking call, a suspending call, or Flows that query again
 * when their tables change. The companion accessors hand the private adapters to the query classes
 * in this package, which run them on the connection they receive.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity
import com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity
import com.quavodex.ses.scspt.db.entity.CostCenterEntity
import com.quavodex.ses.scspt.db.entity.CostTypeEntity
import com.quavodex.ses.scspt.db.entity.CostUnitEntity
import com.quavodex.ses.scspt.db.entity.VCostIdEntity
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Takes the RoomDatabase that supplies a connection to every operation here. The adapters keep
 * only their SQL text and bind logic, never a connection, so they are built once and reused for
 * every call.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class BookCostCenterDAO_Impl(
  __db: RoomDatabase,
) : BookCostCenterDAO {
  /**
   * Database passed to performBlocking, performSuspending and createFlow; it is assigned once in
   * init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * The three cost lookup tables share one id/value/text layout, so their insert, delete and
   * update adapters differ only in table name.
   */
  private val __insertAdapterOfCostCenterEntity: EntityInsertAdapter<CostCenterEntity>

  private val __insertAdapterOfCostTypeEntity: EntityInsertAdapter<CostTypeEntity>

  private val __insertAdapterOfCostUnitEntity: EntityInsertAdapter<CostUnitEntity>

  /**
   * Favorites and bookings insert with nullif on the id, so an id of 0 is written as NULL; the
   * v_cost_id adapter keeps the id exactly as given.
   */
  private val __insertAdapterOfBookCostCenterFavoriteEntity: EntityInsertAdapter<BookCostCenterFavoriteEntity>

  private val __insertAdapterOfVCostIdEntity: EntityInsertAdapter<VCostIdEntity>

  private val __insertAdapterOfBookCostCenterEntity: EntityInsertAdapter<BookCostCenterEntity>

  /**
   * Delete adapters bind only the entity's id, so the other fields of the passed entity never
   * affect which row is removed.
   */
  private val __deleteAdapterOfCostCenterEntity: EntityDeleteOrUpdateAdapter<CostCenterEntity>

  private val __deleteAdapterOfCostTypeEntity: EntityDeleteOrUpdateAdapter<CostTypeEntity>

  private val __deleteAdapterOfCostUnitEntity: EntityDeleteOrUpdateAdapter<CostUnitEntity>

  private val __deleteAdapterOfVCostIdEntity: EntityDeleteOrUpdateAdapter<VCostIdEntity>

  private val __deleteAdapterOfBookCostCenterFavoriteEntity: EntityDeleteOrUpdateAdapter<BookCostCenterFavoriteEntity>

  /**
   * Update adapters locate the row by the entity's id and rewrite all its columns; there are none
   * for favorites or bookings.
   */
  private val __updateAdapterOfCostCenterEntity: EntityDeleteOrUpdateAdapter<CostCenterEntity>

  private val __updateAdapterOfCostTypeEntity: EntityDeleteOrUpdateAdapter<CostTypeEntity>

  private val __updateAdapterOfCostUnitEntity: EntityDeleteOrUpdateAdapter<CostUnitEntity>

  private val __updateAdapterOfVCostIdEntity: EntityDeleteOrUpdateAdapter<VCostIdEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE means that if the new row clashes with an existing one on the id or
    // another unique key, SQLite deletes the old row and inserts this one, so inserting the same
    // id twice leaves one row with the later values.
    this.__insertAdapterOfCostCenterEntity = object : EntityInsertAdapter<CostCenterEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cost_center_table` (`id`,`value`,`text`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CostCenterEntity) {
        // The entity id is an Int widened to Long for binding; every read path narrows it back
        // with toInt().
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        // text is nullable and bindText accepts only a non-null String, so a null text is stored
        // as SQL NULL through bindNull.
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
      }
    }
    // Same columns, bind order and null handling as the cost-center insert; only the target table
    // differs.
    this.__insertAdapterOfCostTypeEntity = object : EntityInsertAdapter<CostTypeEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cost_type_table` (`id`,`value`,`text`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CostTypeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
      }
    }
    // Same columns, bind order and null handling as the cost-center insert, writing to
    // cost_unit_table.
    this.__insertAdapterOfCostUnitEntity = object : EntityInsertAdapter<CostUnitEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `cost_unit_table` (`id`,`value`,`text`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CostUnitEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
      }
    }
    this.__insertAdapterOfBookCostCenterFavoriteEntity = object :
        EntityInsertAdapter<BookCostCenterFavoriteEntity>() {
      // nullif(?, 0) turns a bound id of 0 into NULL. When id is an integer primary key, SQLite
      // then assigns the next rowid, so a favorite built with id 0 gets a fresh key, while id 5
      // replaces any existing row 5.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `book_cost_center_favorites_table` (`id`,`costCenter`,`costType`,`costUnit`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookCostCenterFavoriteEntity) {
        // costCenter, costType and costUnit are bound with bindText and have no null branch, so
        // these three fields are non-null strings.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.costCenter)
        statement.bindText(3, entity.costType)
        statement.bindText(4, entity.costUnit)
      }
    }
    this.__insertAdapterOfVCostIdEntity = object : EntityInsertAdapter<VCostIdEntity>() {
      // There is no nullif here, so an id of 0 is written as the literal 0 and can replace an
      // existing row with id 0.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `v_cost_id_table` (`id`,`costCenter`,`costType`,`costUnit`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VCostIdEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.costCenter)
        statement.bindText(3, entity.costType)
        statement.bindText(4, entity.costUnit)
      }
    }
    this.__insertAdapterOfBookCostCenterEntity = object : EntityInsertAdapter<BookCostCenterEntity>() {
      // Bookings also use nullif(?, 0). insertBookCost relies on this so that an entity with id 0
      // becomes a new row with a key SQLite generates.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `book_cost_center_table` (`id`,`costCenter`,`costType`,`costUnit`,`date`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookCostCenterEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.costCenter)
        statement.bindText(3, entity.costType)
        statement.bindText(4, entity.costUnit)
        // date is bound as non-null text; only latitude and longitude, placeholders 6 and 7, may
        // be NULL.
        statement.bindText(5, entity.date)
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
      }
    }
    // Deleting an id that no row has removes nothing and raises no error.
    this.__deleteAdapterOfCostCenterEntity = object : EntityDeleteOrUpdateAdapter<CostCenterEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `cost_center_table` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CostCenterEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__deleteAdapterOfCostTypeEntity = object : EntityDeleteOrUpdateAdapter<CostTypeEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `cost_type_table` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CostTypeEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__deleteAdapterOfCostUnitEntity = object : EntityDeleteOrUpdateAdapter<CostUnitEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `cost_unit_table` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CostUnitEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // VCostIdEntity and the favorites entity already hold a Long id, so they need no toLong()
    // conversion.
    this.__deleteAdapterOfVCostIdEntity = object : EntityDeleteOrUpdateAdapter<VCostIdEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `v_cost_id_table` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VCostIdEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__deleteAdapterOfBookCostCenterFavoriteEntity = object :
        EntityDeleteOrUpdateAdapter<BookCostCenterFavoriteEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `book_cost_center_favorites_table` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BookCostCenterFavoriteEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfCostCenterEntity = object : EntityDeleteOrUpdateAdapter<CostCenterEntity>() {
      // The id is bound both as the new value (placeholder 1) and in the WHERE clause (placeholder
      // 4), so the row keeps its key and only value and text change. If no row has that id,
      // nothing is updated. OR REPLACE makes a clash on another unique column delete the other row
      // instead of failing.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `cost_center_table` SET `id` = ?,`value` = ?,`text` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CostCenterEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
        // Binding the same id here as in placeholder 1 keeps SET id from moving the row to a
        // different key.
        statement.bindLong(4, entity.id.toLong())
      }
    }
    this.__updateAdapterOfCostTypeEntity = object : EntityDeleteOrUpdateAdapter<CostTypeEntity>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `cost_type_table` SET `id` = ?,`value` = ?,`text` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CostTypeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
        // The WHERE id repeats placeholder 1, as in the cost-center update.
        statement.bindLong(4, entity.id.toLong())
      }
    }
    this.__updateAdapterOfCostUnitEntity = object : EntityDeleteOrUpdateAdapter<CostUnitEntity>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `cost_unit_table` SET `id` = ?,`value` = ?,`text` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CostUnitEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.value)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpText)
        }
        // The WHERE id repeats placeholder 1, as in the cost-center update.
        statement.bindLong(4, entity.id.toLong())
      }
    }
    this.__updateAdapterOfVCostIdEntity = object : EntityDeleteOrUpdateAdapter<VCostIdEntity>() {
      // Five placeholders: the id at 1 and at 5, and the three cost fields in between.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `v_cost_id_table` SET `id` = ?,`costCenter` = ?,`costType` = ?,`costUnit` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VCostIdEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.costCenter)
        statement.bindText(3, entity.costType)
        statement.bindText(4, entity.costUnit)
        // Must bind the same id as placeholder 1, or the row would be re-keyed to the id bound
        // there.
        statement.bindLong(5, entity.id)
      }
    }
  }

  /**
   * Suspends while a writable connection runs the insert inside a transaction, then returns the
   * rowid SQLite reports for the row it wrote. For an entity with id 0, this is how the caller
   * learns the generated key.
   */
  public override suspend fun insertBookCost(bookCost: BookCostCenterEntity):
      Long = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfBookCostCenterEntity.insertAndReturnId(_connection, bookCost)
  }

  /**
   * Blocks the calling thread on a read-only connection without a transaction and returns every
   * booking in ascending id order; an empty table gives an empty list.
   */
  public override fun getAllBookingCost(): List<BookCostCenterEntity> {
    val _sql: String =
        "SELECT `book_cost_center_table`.`id` AS `id`, `book_cost_center_table`.`costCenter` AS `costCenter`, `book_cost_center_table`.`costType` AS `costType`, `book_cost_center_table`.`costUnit` AS `costUnit`, `book_cost_center_table`.`date` AS `date`, `book_cost_center_table`.`latitude` AS `latitude`, `book_cost_center_table`.`longitude` AS `longitude` FROM book_cost_center_table ORDER BY id ASC"
    return performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // The indices are fixed because the SELECT names the seven columns in exactly this
          // order. Reordering the SELECT means changing these numbers, unlike the query classes,
          // which look columns up by name.
          val _columnIndexOfId: Int = 0
          val _columnIndexOfCostCenter: Int = 1
          val _columnIndexOfCostType: Int = 2
          val _columnIndexOfCostUnit: Int = 3
          val _columnIndexOfDate: Int = 4
          val _columnIndexOfLatitude: Int = 5
          val _columnIndexOfLongitude: Int = 6
          val _result: MutableList<BookCostCenterEntity> = mutableListOf()
          // step() moves to the next row and returns false after the last, so the loop adds one
          // entity per stored booking.
          while (_stmt.step()) {
            val _item: BookCostCenterEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpCostCenter: String
            _tmpCostCenter = _stmt.getText(_columnIndexOfCostCenter)
            val _tmpCostType: String
            _tmpCostType = _stmt.getText(_columnIndexOfCostType)
            val _tmpCostUnit: String
            _tmpCostUnit = _stmt.getText(_columnIndexOfCostUnit)
            val _tmpDate: String
            _tmpDate = _stmt.getText(_columnIndexOfDate)
            // latitude and longitude may be NULL in the table and map to null; the other text
            // columns are read with no null check.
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
            _item =
                BookCostCenterEntity(_tmpId,_tmpCostCenter,_tmpCostType,_tmpCostUnit,_tmpDate,_tmpLatitude,_tmpLongitude)
            _result.add(_item)
          }
          _result
        } finally {
          // Closing in finally releases the prepared statement even when reading a row throws.
          _stmt.close()
        }
    }
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever a write invalidates
   * v_cost_id_table, emitting the full list each time. Row order is unspecified because the SELECT
   * has no ORDER BY.
   */
  public override fun getAllVCostIds(): Flow<List<VCostIdEntity>> {
    val _sql: String = "SELECT `v_cost_id_table`.`id` AS `id`, `v_cost_id_table`.`costCenter` AS `costCenter`, `v_cost_id_table`.`costType` AS `costType`, `v_cost_id_table`.`costUnit` AS `costUnit` FROM v_cost_id_table"
    return createFlow(__db, false, arrayOf("v_cost_id_table")) { _connection
        ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _columnIndexOfId: Int = 0
          val _columnIndexOfCostCenter: Int = 1
          val _columnIndexOfCostType: Int = 2
          val _columnIndexOfCostUnit: Int = 3
          val _result: MutableList<VCostIdEntity> = mutableListOf()
          while (_stmt.step()) {
            val _item: VCostIdEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpCostCenter: String
            _tmpCostCenter = _stmt.getText(_columnIndexOfCostCenter)
            val _tmpCostType: String
            _tmpCostType = _stmt.getText(_columnIndexOfCostType)
            val _tmpCostUnit: String
            _tmpCostUnit = _stmt.getText(_columnIndexOfCostUnit)
            _item = VCostIdEntity(_tmpId,_tmpCostCenter,_tmpCostType,_tmpCostUnit)
            _result.add(_item)
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Returns a Flow that emits the current number of bookings when collected and again after each
   * change to book_cost_center_table.
   */
  public override fun getBookCostCount(): Flow<Int> {
    val _sql: String = "SELECT count(*) FROM book_cost_center_table"
    return createFlow(__db, false, arrayOf("book_cost_center_table")) {
        _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int
          // count(*) always produces exactly one row, even for an empty table, where it reads 0;
          // the else branch is a fallback.
          if (_stmt.step()) {
            val _tmp: Int
            // SQLite returns the count as a Long, and it is narrowed to the Int the Flow carries.
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          _result
        } finally {
          _stmt.close()
        }
    }
  }

  /**
   * Runs the delete in a writable transaction and blocks until it finishes. An id with no matching
   * row deletes nothing, and no row count is returned.
   */
  public override fun deleteBookCostById(id: Long) {
    val _sql: String = "DELETE FROM book_cost_center_table WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // The id fills the single placeholder in the WHERE clause.
          _stmt.bindLong(_argIndex, id)
          // A single step() executes the DELETE, which produces no result rows.
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here is bound and read as Long or text, so no
     * type converter is involved.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // Adapter accessors used by the query function classes of this package.
    @JvmStatic
    public fun getDeleteFavoriteAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<BookCostCenterFavoriteEntity> =
        impl.__deleteAdapterOfBookCostCenterFavoriteEntity

    @JvmStatic
    public fun getDeleteCostCenterAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<CostCenterEntity> = impl.__deleteAdapterOfCostCenterEntity

    /**
     * As with the other delete accessors, the adapter returned deletes by id only.
     */
    @JvmStatic
    public fun getDeleteCostTypeAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<CostTypeEntity> = impl.__deleteAdapterOfCostTypeEntity

    @JvmStatic
    public fun getDeleteCostUnitAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<CostUnitEntity> = impl.__deleteAdapterOfCostUnitEntity

    @JvmStatic
    public fun getDeleteVCostIdAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<VCostIdEntity> = impl.__deleteAdapterOfVCostIdEntity

    /**
     * Returns the same adapter insertBookCost uses, so batch inserts through InsertBookCostsQuery
     * follow the same nullif id rule.
     */
    @JvmStatic
    public fun getInsertBookCostAdapter(impl: BookCostCenterDAO_Impl):
        EntityInsertAdapter<BookCostCenterEntity> = impl.__insertAdapterOfBookCostCenterEntity

    /**
     * Returns the favorites adapter, whose nullif(?, 0) gives a favorite with id 0 a generated
     * key.
     */
    @JvmStatic
    public fun getInsertFavoriteAdapter(impl: BookCostCenterDAO_Impl):
        EntityInsertAdapter<BookCostCenterFavoriteEntity> =
        impl.__insertAdapterOfBookCostCenterFavoriteEntity

    /**
     * The single and list cost-center insert queries both use this one adapter instance.
     */
    @JvmStatic
    public fun getInsertCostCenterAdapter(impl: BookCostCenterDAO_Impl):
        EntityInsertAdapter<CostCenterEntity> = impl.__insertAdapterOfCostCenterEntity

    @JvmStatic
    public fun getInsertCostTypeAdapter(impl: BookCostCenterDAO_Impl):
        EntityInsertAdapter<CostTypeEntity> = impl.__insertAdapterOfCostTypeEntity

    @JvmStatic
    public fun getInsertCostUnitAdapter(impl: BookCostCenterDAO_Impl):
        EntityInsertAdapter<CostUnitEntity> = impl.__insertAdapterOfCostUnitEntity

    /**
     * Returns the adapter without nullif, so v_cost_id ids are stored exactly as supplied.
     */
    @JvmStatic
    public fun getInsertVCostIdAdapter(impl: BookCostCenterDAO_Impl):
        EntityInsertAdapter<VCostIdEntity> = impl.__insertAdapterOfVCostIdEntity

    /**
     * Update accessors return adapters that match by id and change only the other columns.
     */
    @JvmStatic
    public fun getUpdateCostCenterAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<CostCenterEntity> = impl.__updateAdapterOfCostCenterEntity

    @JvmStatic
    public fun getUpdateCostTypeAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<CostTypeEntity> = impl.__updateAdapterOfCostTypeEntity

    @JvmStatic
    public fun getUpdateCostUnitAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<CostUnitEntity> = impl.__updateAdapterOfCostUnitEntity

    /**
     * Returns the five-placeholder update that binds the id at both ends.
     */
    @JvmStatic
    public fun getUpdateVCostIdAdapter(impl: BookCostCenterDAO_Impl):
        EntityDeleteOrUpdateAdapter<VCostIdEntity> = impl.__updateAdapterOfVCostIdEntity
  }
}
