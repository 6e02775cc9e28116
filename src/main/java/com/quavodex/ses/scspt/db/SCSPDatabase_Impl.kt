/*
 * Defines the Room database with schema version 14 and fourteen tables. It hands out seven DAO
 * implementations and supplies the open delegate that creates, drops, checks and opens the tables.
 * Each DAO is built lazily on first request and receives this database. When Room opens the file,
 * the delegate creates the tables on a fresh file and drops FTS sync triggers before migrations.
 * It checks every table against the expected layout and starts the invalidation tracker on open.
 * The fourteen table names appear in createAllTables, dropAllTables, validation,
 * createInvalidationTracker and clearAllTables, and the identity hash appears twice, so a schema
 * change must update all of these together.
 */
package com.quavodex.ses.scspt.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO_Impl
import com.quavodex.ses.scspt.db.dao.BookingDAO
import com.quavodex.ses.scspt.db.dao.BookingDAO_Impl
import com.quavodex.ses.scspt.db.dao.CostCenterValuesDAO
import com.quavodex.ses.scspt.db.dao.CostCenterValuesDAO_Impl
import com.quavodex.ses.scspt.db.dao.DynamicUserValuesDAO
import com.quavodex.ses.scspt.db.dao.DynamicUserValuesDAO_Impl
import com.quavodex.ses.scspt.db.dao.GroupActionsDAO
import com.quavodex.ses.scspt.db.dao.GroupActionsDAO_Impl
import com.quavodex.ses.scspt.db.dao.InitialDesktopDAO
import com.quavodex.ses.scspt.db.dao.InitialDesktopDAO_Impl
import com.quavodex.ses.scspt.db.dao.StatusBarDAO
import com.quavodex.ses.scspt.db.dao.StatusBarDAO_Impl
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Extends SCSPDatabase by filling in its DAO getters and the schema hooks Room calls on open,
 * migration and clearing. Apart from the lazy DAO holders, it keeps no state of its own.
 */
public class SCSPDatabase_Impl : SCSPDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so the DAO is constructed once on the first
   * getBookingDao call. Concurrent first callers receive that same instance, and later calls reuse
   * it. The DAO gets this database, through which its queries run.
   */
  private val _bookingDAO: Lazy<BookingDAO> = lazy {
    BookingDAO_Impl(this)
  }

  /**
   * Built once, the same way as the booking DAO, on the first getInitialDesktopDao call.
   */
  private val _initialDesktopDAO: Lazy<InitialDesktopDAO> = lazy {
    InitialDesktopDAO_Impl(this)
  }

  /**
   * Built once, on the first getStatusBarDao call, and shared afterwards.
   */
  private val _statusBarDAO: Lazy<StatusBarDAO> = lazy {
    StatusBarDAO_Impl(this)
  }

  /**
   * Returns the cached instance; the first call triggers construction through the lazy holder
   * above.
   */
  override fun getBookingDao(): BookingDAO = _bookingDAO.value

  public override fun getInitialDesktopDao(): InitialDesktopDAO = _initialDesktopDAO.value

  public override fun getStatusBarDao(): StatusBarDAO = _statusBarDAO.value

  /**
   * Built once, on the first getBookCostCenterDao call.
   */
  private val _bookCostCenterDAO: Lazy<BookCostCenterDAO> = lazy {
    BookCostCenterDAO_Impl(this)
  }

  public override fun getBookCostCenterDao(): BookCostCenterDAO = _bookCostCenterDAO.value

  /**
   * Built once, on the first getDynamicUserValuesDao call.
   */
  private val _dynamicUserValuesDAO: Lazy<DynamicUserValuesDAO> = lazy {
    DynamicUserValuesDAO_Impl(this)
  }

  public override fun getDynamicUserValuesDao(): DynamicUserValuesDAO = _dynamicUserValuesDAO.value

  /**
   * Built once, on the first getGroupActionsDao call.
   */
  private val _groupActionsDAO: Lazy<GroupActionsDAO> = lazy {
    GroupActionsDAO_Impl(this)
  }

  public override fun getGroupActionsDao(): GroupActionsDAO = _groupActionsDAO.value

  /**
   * Built once, on the first getCostCenterValuesDao call.
   */
  private val _costCenterValuesDAO: Lazy<CostCenterValuesDAO> = lazy {
    CostCenterValuesDAO_Impl(this)
  }

  public override fun getCostCenterValuesDao(): CostCenterValuesDAO = _costCenterValuesDAO.value

  /**
   * Returns a new delegate on each call. The constructor receives the schema version 14, the
   * identity hash and the legacy hash. The identity hash must equal the value written into
   * room_master_table in createAllTables, because Room compares the two on open to detect a schema
   * that does not match the code.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14,
        "80f6d5e01f36760db0f778b5018b1c88", "937b04825d0950ba6cce00fd32af7c64") {
      // Runs on a new database file. Each statement uses IF NOT EXISTS, so a table already present
      // is left unchanged rather than raising an error.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The id column uses AUTOINCREMENT, so SQLite never hands out an id that was used before,
        // even after the row with the highest id is deleted. Only bookType is required apart from
        // the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookType` TEXT NOT NULL, `date` TEXT, `codeId` TEXT, `codeIdType` TEXT, `latitude` TEXT, `longitude` TEXT, `createdTime` INTEGER)")
        // This id has no NOT NULL, unlike the other AUTOINCREMENT keys. The matching validation
        // column therefore declares not-null as false while still giving key position 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `initialDesktopCommands` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT NOT NULL, `binaryContent` BLOB)")
        // Keyed by the integer type, so the table holds at most one row per type value. A second
        // row with type 3 collides with an existing type-3 row on the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StatusBarItemEntity` (`type` INTEGER NOT NULL, `message` TEXT NOT NULL, `cancelButtonUUID` TEXT, `loading` INTEGER NOT NULL, `addedTime` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `book_cost_center_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `costCenter` TEXT NOT NULL, `costType` TEXT NOT NULL, `costUnit` TEXT NOT NULL, `date` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT)")
        // The id here is a plain INTEGER PRIMARY KEY without AUTOINCREMENT. When a new row gets an
        // automatic id, SQLite takes the current largest id plus one, so the id of a deleted top
        // row can come back.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `v_cost_id_table` (`id` INTEGER NOT NULL, `costCenter` TEXT NOT NULL, `costType` TEXT NOT NULL, `costUnit` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Same three required cost columns as book_cost_center_table, but without date or location
        // columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `book_cost_center_favorites_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `costCenter` TEXT NOT NULL, `costType` TEXT NOT NULL, `costUnit` TEXT NOT NULL)")
        // cost_center_table, cost_type_table and cost_unit_table share an identical layout: a
        // non-autoincrement id, a required value and an optional text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cost_center_table` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cost_type_table` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cost_unit_table` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`))")
        // The key spans four columns in the order container, v0, v1, v2. Two rows that differ only
        // in d0 or hits collide, while rows with container A and v0 x versus v0 y are distinct.
        // Every column here is NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_user_values_table` (`container` TEXT NOT NULL, `v0` TEXT NOT NULL, `v1` TEXT NOT NULL, `v2` TEXT NOT NULL, `d0` TEXT NOT NULL, `d1` TEXT NOT NULL, `d2` TEXT NOT NULL, `delim1` TEXT NOT NULL, `delim2` TEXT NOT NULL, `indexOrder` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `markedForRemoval` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`container`, `v0`, `v1`, `v2`))")
        // Keyed by a TEXT id rather than an integer, so ids are never assigned automatically. The
        // image is stored inline as a BLOB.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `employee` (`id` TEXT NOT NULL, `name` TEXT, `imageUUID` TEXT, `image` BLOB, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `employee_usecase_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receptorId` TEXT NOT NULL, `employeeId` TEXT)")
        // employeeIds is one required TEXT column holding the whole value for the row. useCase is
        // an optional INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `group_actions_booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type1` TEXT, `type2` TEXT, `type3` TEXT, `date` TEXT, `latitude` TEXT, `longitude` TEXT, `employeeIds` TEXT NOT NULL, `useCase` INTEGER)")
        // Holds bookingId and employeeId pairs. No foreign key is declared, so the schema does not
        // tie bookingId to group_actions_booking.id, and deletes do not cascade.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `group_actions_booking_employee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingId` INTEGER NOT NULL, `employeeId` TEXT)")
        // room_master_table sits outside the entity tables. It is not dropped, cleared or
        // validated with them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row for that id and overwrites its hash when this
        // runs again. The hash literal must match the identity hash given to the delegate
        // constructor above.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80f6d5e01f36760db0f778b5018b1c88')")
      }

      // Drops the same fourteen tables createAllTables creates, each with IF EXISTS so an absent
      // table is skipped. room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `booking`")
        connection.execSQL("DROP TABLE IF EXISTS `initialDesktopCommands`")
        connection.execSQL("DROP TABLE IF EXISTS `StatusBarItemEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `book_cost_center_table`")
        connection.execSQL("DROP TABLE IF EXISTS `v_cost_id_table`")
        connection.execSQL("DROP TABLE IF EXISTS `book_cost_center_favorites_table`")
        connection.execSQL("DROP TABLE IF EXISTS `cost_center_table`")
        connection.execSQL("DROP TABLE IF EXISTS `cost_type_table`")
        connection.execSQL("DROP TABLE IF EXISTS `cost_unit_table`")
        connection.execSQL("DROP TABLE IF EXISTS `dynamic_user_values_table`")
        connection.execSQL("DROP TABLE IF EXISTS `employee`")
        connection.execSQL("DROP TABLE IF EXISTS `employee_usecase_type`")
        connection.execSQL("DROP TABLE IF EXISTS `group_actions_booking`")
        connection.execSQL("DROP TABLE IF EXISTS `group_actions_booking_employee`")
      }

      // Nothing extra runs after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs each time the database is opened, after creation or migration has finished.
      public override fun onOpen(connection: SQLiteConnection) {
        // Hands the connection to the invalidation tracker built in createInvalidationTracker, so
        // that writes to the tracked tables can notify observers.
        this@SCSPDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      // Nothing runs after a migration completes.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Before a migration, triggers that keep FTS tables in sync are dropped; nothing else runs.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Checks the tables one at a time in a fixed order. For each, it builds the expected
      // TableInfo, reads the live one with TableInfo.read and compares the two with equals. The
      // first mismatch returns a failed result at once, so later tables are not checked. The
      // result is valid only when all fourteen match.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsBooking: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // In every Column here, the fourth argument is the column's position in the primary
        // key, with 0 meaning not part of it. The third argument is true exactly where the DDL says
        // NOT NULL. The id column is the only key column, so it gets position 1.
        _columnsBooking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBooking.put("bookType", TableInfo.Column("bookType", "TEXT", true, 0, null, 1))
        // date is nullable in booking, while the date column of book_cost_center_table below is
        // NOT NULL.
        _columnsBooking.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        _columnsBooking.put("codeId", TableInfo.Column("codeId", "TEXT", false, 0, null, 1))
        _columnsBooking.put("codeIdType", TableInfo.Column("codeIdType", "TEXT", false, 0, null, 1))
        _columnsBooking.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null, 1))
        _columnsBooking.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null, 1))
        // createdTime is the only INTEGER column in booking besides the key, and it may be null.
        _columnsBooking.put("createdTime", TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1))
        // Both sets stay empty because the booking DDL declares no foreign keys and no indices.
        // Every later table follows the same pattern.
        val _foreignKeysBooking: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesBooking: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoBooking: TableInfo = TableInfo("booking", _columnsBooking, _foreignKeysBooking,
            _indicesBooking)
        // Reads the table's current layout from the live connection for comparison with the
        // expected one.
        val _existingBooking: TableInfo = TableInfo.read(connection, "booking")
        if (!_infoBooking.equals(_existingBooking)) {
          // The message names the table, the entity class in parentheses, then the expected and
          // found layouts. trimMargin removes everything up to and including each leading bar, so
          // each label begins on its own line.
          return ValidationResult(false, """
              |booking(com.quavodex.ses.scspt.db.entity.Booking).
              | Expected:
              |""".trimMargin() + _infoBooking + """
              |
              | Found:
              |""".trimMargin() + _existingBooking)
        }
        val _columnsInitialDesktopCommands: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Not-null is false here and key position is 1, mirroring the DDL, which omits NOT NULL on
        // this key.
        _columnsInitialDesktopCommands.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
        _columnsInitialDesktopCommands.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
        _columnsInitialDesktopCommands.put("binaryContent", TableInfo.Column("binaryContent", "BLOB", false, 0, null, 1))
        val _foreignKeysInitialDesktopCommands: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesInitialDesktopCommands: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoInitialDesktopCommands: TableInfo = TableInfo("initialDesktopCommands",
            _columnsInitialDesktopCommands, _foreignKeysInitialDesktopCommands,
            _indicesInitialDesktopCommands)
        val _existingInitialDesktopCommands: TableInfo = TableInfo.read(connection,
            "initialDesktopCommands")
        if (!_infoInitialDesktopCommands.equals(_existingInitialDesktopCommands)) {
          return ValidationResult(false, """
              |initialDesktopCommands(com.quavodex.ses.scspt.db.entity.InitialDesktopCommands).
              | Expected:
              |""".trimMargin() + _infoInitialDesktopCommands + """
              |
              | Found:
              |""".trimMargin() + _existingInitialDesktopCommands)
        }
        val _columnsStatusBarItemEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // type is the sole key column, so it takes position 1 and no id column exists.
        _columnsStatusBarItemEntity.put("type", TableInfo.Column("type", "INTEGER", true, 1, null, 1))
        _columnsStatusBarItemEntity.put("message", TableInfo.Column("message", "TEXT", true, 0, null, 1))
        _columnsStatusBarItemEntity.put("cancelButtonUUID", TableInfo.Column("cancelButtonUUID", "TEXT", false, 0, null, 1))
        _columnsStatusBarItemEntity.put("loading", TableInfo.Column("loading", "INTEGER", true, 0, null, 1))
        _columnsStatusBarItemEntity.put("addedTime", TableInfo.Column("addedTime", "INTEGER", true, 0, null, 1))
        val _foreignKeysStatusBarItemEntity: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesStatusBarItemEntity: MutableSet<TableInfo.Index> = LinkedHashSet()
        // The expected layout uses the table name exactly as it appears in the DDL, including its
        // capitalisation.
        val _infoStatusBarItemEntity: TableInfo = TableInfo("StatusBarItemEntity",
            _columnsStatusBarItemEntity, _foreignKeysStatusBarItemEntity,
            _indicesStatusBarItemEntity)
        val _existingStatusBarItemEntity: TableInfo = TableInfo.read(connection,
            "StatusBarItemEntity")
        if (!_infoStatusBarItemEntity.equals(_existingStatusBarItemEntity)) {
          return ValidationResult(false, """
              |StatusBarItemEntity(com.quavodex.ses.scspt.db.entity.StatusBarItemEntity).
              | Expected:
              |""".trimMargin() + _infoStatusBarItemEntity + """
              |
              | Found:
              |""".trimMargin() + _existingStatusBarItemEntity)
        }
        val _columnsBookCostCenterTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Same shape as booking's key: required INTEGER at key position 1.
        _columnsBookCostCenterTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBookCostCenterTable.put("costCenter", TableInfo.Column("costCenter", "TEXT", true, 0, null, 1))
        _columnsBookCostCenterTable.put("costType", TableInfo.Column("costType", "TEXT", true, 0, null, 1))
        _columnsBookCostCenterTable.put("costUnit", TableInfo.Column("costUnit", "TEXT", true, 0, null, 1))
        // Unlike booking, this date is required, so the not-null flag is true.
        _columnsBookCostCenterTable.put("date", TableInfo.Column("date", "TEXT", true, 0, null, 1))
        _columnsBookCostCenterTable.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null, 1))
        _columnsBookCostCenterTable.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null, 1))
        val _foreignKeysBookCostCenterTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesBookCostCenterTable: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoBookCostCenterTable: TableInfo = TableInfo("book_cost_center_table",
            _columnsBookCostCenterTable, _foreignKeysBookCostCenterTable,
            _indicesBookCostCenterTable)
        val _existingBookCostCenterTable: TableInfo = TableInfo.read(connection,
            "book_cost_center_table")
        if (!_infoBookCostCenterTable.equals(_existingBookCostCenterTable)) {
          return ValidationResult(false, """
              |book_cost_center_table(com.quavodex.ses.scspt.db.entity.BookCostCenterEntity).
              | Expected:
              |""".trimMargin() + _infoBookCostCenterTable + """
              |
              | Found:
              |""".trimMargin() + _existingBookCostCenterTable)
        }
        val _columnsVCostIdTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Validated as a key at position 1 even though the DDL gives it no AUTOINCREMENT.
        _columnsVCostIdTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsVCostIdTable.put("costCenter", TableInfo.Column("costCenter", "TEXT", true, 0, null, 1))
        _columnsVCostIdTable.put("costType", TableInfo.Column("costType", "TEXT", true, 0, null, 1))
        _columnsVCostIdTable.put("costUnit", TableInfo.Column("costUnit", "TEXT", true, 0, null, 1))
        val _foreignKeysVCostIdTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesVCostIdTable: MutableSet<TableInfo.Index> = LinkedHashSet()
        // The expected layout is identical in column names to book_cost_center_favorites_table
        // apart from its table name.
        val _infoVCostIdTable: TableInfo = TableInfo("v_cost_id_table", _columnsVCostIdTable,
            _foreignKeysVCostIdTable, _indicesVCostIdTable)
        val _existingVCostIdTable: TableInfo = TableInfo.read(connection, "v_cost_id_table")
        if (!_infoVCostIdTable.equals(_existingVCostIdTable)) {
          return ValidationResult(false, """
              |v_cost_id_table(com.quavodex.ses.scspt.db.entity.VCostIdEntity).
              | Expected:
              |""".trimMargin() + _infoVCostIdTable + """
              |
              | Found:
              |""".trimMargin() + _existingVCostIdTable)
        }
        val _columnsBookCostCenterFavoritesTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBookCostCenterFavoritesTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBookCostCenterFavoritesTable.put("costCenter", TableInfo.Column("costCenter", "TEXT", true, 0, null, 1))
        _columnsBookCostCenterFavoritesTable.put("costType", TableInfo.Column("costType", "TEXT", true, 0, null, 1))
        _columnsBookCostCenterFavoritesTable.put("costUnit", TableInfo.Column("costUnit", "TEXT", true, 0, null, 1))
        val _foreignKeysBookCostCenterFavoritesTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesBookCostCenterFavoritesTable: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoBookCostCenterFavoritesTable: TableInfo = TableInfo("book_cost_center_favorites_table",
            _columnsBookCostCenterFavoritesTable, _foreignKeysBookCostCenterFavoritesTable,
            _indicesBookCostCenterFavoritesTable)
        val _existingBookCostCenterFavoritesTable: TableInfo = TableInfo.read(connection,
            "book_cost_center_favorites_table")
        if (!_infoBookCostCenterFavoritesTable.equals(_existingBookCostCenterFavoritesTable)) {
          return ValidationResult(false, """
              |book_cost_center_favorites_table(com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoBookCostCenterFavoritesTable + """
              |
              | Found:
              |""".trimMargin() + _existingBookCostCenterFavoritesTable)
        }
        val _columnsCostCenterTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The same three-column check is repeated for the cost type and cost unit tables below.
        _columnsCostCenterTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCostCenterTable.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsCostCenterTable.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        val _foreignKeysCostCenterTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCostCenterTable: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCostCenterTable: TableInfo = TableInfo("cost_center_table", _columnsCostCenterTable,
            _foreignKeysCostCenterTable, _indicesCostCenterTable)
        val _existingCostCenterTable: TableInfo = TableInfo.read(connection,
            "cost_center_table")
        if (!_infoCostCenterTable.equals(_existingCostCenterTable)) {
          return ValidationResult(false, """
              |cost_center_table(com.quavodex.ses.scspt.db.entity.CostCenterEntity).
              | Expected:
              |""".trimMargin() + _infoCostCenterTable + """
              |
              | Found:
              |""".trimMargin() + _existingCostCenterTable)
        }
        val _columnsCostTypeTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCostTypeTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCostTypeTable.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsCostTypeTable.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        val _foreignKeysCostTypeTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCostTypeTable: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCostTypeTable: TableInfo = TableInfo("cost_type_table", _columnsCostTypeTable,
            _foreignKeysCostTypeTable, _indicesCostTypeTable)
        val _existingCostTypeTable: TableInfo = TableInfo.read(connection, "cost_type_table")
        if (!_infoCostTypeTable.equals(_existingCostTypeTable)) {
          return ValidationResult(false, """
              |cost_type_table(com.quavodex.ses.scspt.db.entity.CostTypeEntity).
              | Expected:
              |""".trimMargin() + _infoCostTypeTable + """
              |
              | Found:
              |""".trimMargin() + _existingCostTypeTable)
        }
        val _columnsCostUnitTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCostUnitTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCostUnitTable.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
        _columnsCostUnitTable.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        val _foreignKeysCostUnitTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesCostUnitTable: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoCostUnitTable: TableInfo = TableInfo("cost_unit_table", _columnsCostUnitTable,
            _foreignKeysCostUnitTable, _indicesCostUnitTable)
        val _existingCostUnitTable: TableInfo = TableInfo.read(connection, "cost_unit_table")
        if (!_infoCostUnitTable.equals(_existingCostUnitTable)) {
          return ValidationResult(false, """
              |cost_unit_table(com.quavodex.ses.scspt.db.entity.CostUnitEntity).
              | Expected:
              |""".trimMargin() + _infoCostUnitTable + """
              |
              | Found:
              |""".trimMargin() + _existingCostUnitTable)
        }
        val _columnsDynamicUserValuesTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // Key positions 1 to 4 follow the order of the PRIMARY KEY clause. Listing these columns
        // in a different order in the DDL would make validation fail.
        _columnsDynamicUserValuesTable.put("container", TableInfo.Column("container", "TEXT", true, 1, null, 1))
        _columnsDynamicUserValuesTable.put("v0", TableInfo.Column("v0", "TEXT", true, 2, null, 1))
        _columnsDynamicUserValuesTable.put("v1", TableInfo.Column("v1", "TEXT", true, 3, null, 1))
        _columnsDynamicUserValuesTable.put("v2", TableInfo.Column("v2", "TEXT", true, 4, null, 1))
        // The non-key columns from d0 onward all get position 0 and are all required.
        _columnsDynamicUserValuesTable.put("d0", TableInfo.Column("d0", "TEXT", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("d1", TableInfo.Column("d1", "TEXT", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("d2", TableInfo.Column("d2", "TEXT", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("delim1", TableInfo.Column("delim1", "TEXT", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("delim2", TableInfo.Column("delim2", "TEXT", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("indexOrder", TableInfo.Column("indexOrder", "TEXT", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("hits", TableInfo.Column("hits", "INTEGER", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("markedForRemoval", TableInfo.Column("markedForRemoval", "INTEGER", true, 0, null, 1))
        _columnsDynamicUserValuesTable.put("synced", TableInfo.Column("synced", "INTEGER", true, 0, null, 1))
        val _foreignKeysDynamicUserValuesTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesDynamicUserValuesTable: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoDynamicUserValuesTable: TableInfo = TableInfo("dynamic_user_values_table",
            _columnsDynamicUserValuesTable, _foreignKeysDynamicUserValuesTable,
            _indicesDynamicUserValuesTable)
        val _existingDynamicUserValuesTable: TableInfo = TableInfo.read(connection,
            "dynamic_user_values_table")
        if (!_infoDynamicUserValuesTable.equals(_existingDynamicUserValuesTable)) {
          return ValidationResult(false, """
              |dynamic_user_values_table(com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity).
              | Expected:
              |""".trimMargin() + _infoDynamicUserValuesTable + """
              |
              | Found:
              |""".trimMargin() + _existingDynamicUserValuesTable)
        }
        val _columnsEmployee: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // A TEXT column can take key position 1; the type string must be TEXT to match the DDL.
        _columnsEmployee.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsEmployee.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsEmployee.put("imageUUID", TableInfo.Column("imageUUID", "TEXT", false, 0, null, 1))
        // The only BLOB besides binaryContent in initialDesktopCommands; it is nullable.
        _columnsEmployee.put("image", TableInfo.Column("image", "BLOB", false, 0, null, 1))
        val _foreignKeysEmployee: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesEmployee: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoEmployee: TableInfo = TableInfo("employee", _columnsEmployee, _foreignKeysEmployee,
            _indicesEmployee)
        val _existingEmployee: TableInfo = TableInfo.read(connection, "employee")
        if (!_infoEmployee.equals(_existingEmployee)) {
          return ValidationResult(false, """
              |employee(com.quavodex.ses.scspt.db.entity.EmployeeEntity).
              | Expected:
              |""".trimMargin() + _infoEmployee + """
              |
              | Found:
              |""".trimMargin() + _existingEmployee)
        }
        val _columnsEmployeeUsecaseType: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEmployeeUsecaseType.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEmployeeUsecaseType.put("receptorId", TableInfo.Column("receptorId", "TEXT", true, 0, null, 1))
        _columnsEmployeeUsecaseType.put("employeeId", TableInfo.Column("employeeId", "TEXT", false, 0, null, 1))
        val _foreignKeysEmployeeUsecaseType: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesEmployeeUsecaseType: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoEmployeeUsecaseType: TableInfo = TableInfo("employee_usecase_type",
            _columnsEmployeeUsecaseType, _foreignKeysEmployeeUsecaseType,
            _indicesEmployeeUsecaseType)
        val _existingEmployeeUsecaseType: TableInfo = TableInfo.read(connection,
            "employee_usecase_type")
        if (!_infoEmployeeUsecaseType.equals(_existingEmployeeUsecaseType)) {
          return ValidationResult(false, """
              |employee_usecase_type(com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity).
              | Expected:
              |""".trimMargin() + _infoEmployeeUsecaseType + """
              |
              | Found:
              |""".trimMargin() + _existingEmployeeUsecaseType)
        }
        val _columnsGroupActionsBooking: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGroupActionsBooking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGroupActionsBooking.put("type1", TableInfo.Column("type1", "TEXT", false, 0, null, 1))
        _columnsGroupActionsBooking.put("type2", TableInfo.Column("type2", "TEXT", false, 0, null, 1))
        _columnsGroupActionsBooking.put("type3", TableInfo.Column("type3", "TEXT", false, 0, null, 1))
        _columnsGroupActionsBooking.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        _columnsGroupActionsBooking.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null, 1))
        _columnsGroupActionsBooking.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null, 1))
        // employeeIds is the only required column besides the key in this table.
        _columnsGroupActionsBooking.put("employeeIds", TableInfo.Column("employeeIds", "TEXT", true, 0, null, 1))
        _columnsGroupActionsBooking.put("useCase", TableInfo.Column("useCase", "INTEGER", false, 0, null, 1))
        val _foreignKeysGroupActionsBooking: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesGroupActionsBooking: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoGroupActionsBooking: TableInfo = TableInfo("group_actions_booking",
            _columnsGroupActionsBooking, _foreignKeysGroupActionsBooking,
            _indicesGroupActionsBooking)
        val _existingGroupActionsBooking: TableInfo = TableInfo.read(connection,
            "group_actions_booking")
        if (!_infoGroupActionsBooking.equals(_existingGroupActionsBooking)) {
          return ValidationResult(false, """
              |group_actions_booking(com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity).
              | Expected:
              |""".trimMargin() + _infoGroupActionsBooking + """
              |
              | Found:
              |""".trimMargin() + _existingGroupActionsBooking)
        }
        val _columnsGroupActionsBookingEmployee: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGroupActionsBookingEmployee.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        // bookingId is required, while employeeId may be null, matching the DDL.
        _columnsGroupActionsBookingEmployee.put("bookingId", TableInfo.Column("bookingId", "INTEGER", true, 0, null, 1))
        _columnsGroupActionsBookingEmployee.put("employeeId", TableInfo.Column("employeeId", "TEXT", false, 0, null, 1))
        val _foreignKeysGroupActionsBookingEmployee: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
        val _indicesGroupActionsBookingEmployee: MutableSet<TableInfo.Index> = LinkedHashSet()
        val _infoGroupActionsBookingEmployee: TableInfo = TableInfo("group_actions_booking_employee",
            _columnsGroupActionsBookingEmployee, _foreignKeysGroupActionsBookingEmployee,
            _indicesGroupActionsBookingEmployee)
        val _existingGroupActionsBookingEmployee: TableInfo = TableInfo.read(connection,
            "group_actions_booking_employee")
        if (!_infoGroupActionsBookingEmployee.equals(_existingGroupActionsBookingEmployee)) {
          return ValidationResult(false, """
              |group_actions_booking_employee(com.quavodex.ses.scspt.db.entity.GroupActionsBookingEmployeeEntity).
              | Expected:
              |""".trimMargin() + _infoGroupActionsBookingEmployee + """
              |
              | Found:
              |""".trimMargin() + _existingGroupActionsBookingEmployee)
        }
        // Reached only after all fourteen comparisons succeed; a null message means no mismatch.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Neither map gets any entries, so the tracker has no FTS shadow tables and no views to expand.
   * The fourteen names after them are the tables whose changes observers can watch, in the same
   * order as createAllTables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "booking", "initialDesktopCommands", "StatusBarItemEntity", "book_cost_center_table", "v_cost_id_table", "book_cost_center_favorites_table", "cost_center_table", "cost_type_table", "cost_unit_table", "dynamic_user_values_table", "employee", "employee_usecase_type", "group_actions_booking", "group_actions_booking_employee")
  }

  /**
   * The array lists the same fourteen tables as the tracker. room_master_table is absent, so the
   * identity hash row survives a clear and validation still passes on the next open.
   */
  public override fun clearAllTables() {
    val tableNames = arrayOf("booking", "initialDesktopCommands", "StatusBarItemEntity",
        "book_cost_center_table", "v_cost_id_table", "book_cost_center_favorites_table",
        "cost_center_table", "cost_type_table", "cost_unit_table", "dynamic_user_values_table",
        "employee", "employee_usecase_type", "group_actions_booking",
        "group_actions_booking_employee")
    // Empties the listed tables in a blocking call
    super.performClear(false, *tableNames)
  }

  /**
   * Maps each of the seven DAO interfaces to the converter classes its implementation reports
   * needing. Room uses this map to check that the database supplies those converters.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(BookingDAO::class, BookingDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(InitialDesktopDAO::class, InitialDesktopDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(StatusBarDAO::class, StatusBarDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookCostCenterDAO::class, BookCostCenterDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(DynamicUserValuesDAO::class,
        DynamicUserValuesDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(GroupActionsDAO::class, GroupActionsDAO_Impl.getRequiredConverters())
    _typeConvertersMap.put(CostCenterValuesDAO::class,
        CostCenterValuesDAO_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because none of the auto-migrations below needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * The autoMigrationSpecs argument is not read, matching the empty spec set above. The returned
   * list covers only the steps 6 to 7, 9 to 10 and 13 to 14; for example, a file at version 13 is
   * brought to the delegate's version 14 by the last entry.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    // Each migration receives its start and end version explicitly; here it moves version 6 to
    // version 7.
    _autoMigrations.add(SCSPDatabase_AutoMigration_6_7_Impl(6, 7))
    _autoMigrations.add(SCSPDatabase_AutoMigration_9_10_Impl(9, 10))
    _autoMigrations.add(SCSPDatabase_AutoMigration_13_14_Impl(13, 14))
    return _autoMigrations
  }
}
