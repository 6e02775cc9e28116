package com.quavodex.ses.scspt.db

import androidx.room.InvalidationTracker
import androidx.room.M_2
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
import coroutines.CoroutineBuilders
import database.UiThreadRunnable
import dbutil.PostMigrationHelper
import kotlin.reflect.KClass
import resources.ColorResources2
import schema.ColumnInfo
import schema.ForeignKey
import schema.Index
import schema.TableInfo
import sql.SqlExecutor

public class SCSPDatabase_Impl : SCSPDatabase() {
  /**
   * Each DAO implementation is built on first access through lazy and then reused, so every getter
   * returns the same instance for this database object.
   */
  private val _bookingDAO: Lazy<BookingDAO> = lazy {
    BookingDAO_Impl(this)
  }

  private val _initialDesktopDAO: Lazy<InitialDesktopDAO> = lazy {
    InitialDesktopDAO_Impl(this)
  }

  private val _statusBarDAO: Lazy<StatusBarDAO> = lazy {
    StatusBarDAO_Impl(this)
  }

  /**
   * Returns the single lazily created BookingDAO_Impl bound to this database.
   */
  override fun getBookingDao(): BookingDAO = _bookingDAO.value

  public override fun getInitialDesktopDao(): InitialDesktopDAO = _initialDesktopDAO.value

  public override fun getStatusBarDao(): StatusBarDAO = _statusBarDAO.value

  private val _bookCostCenterDAO: Lazy<BookCostCenterDAO> = lazy {
    BookCostCenterDAO_Impl(this)
  }

  public override fun getBookCostCenterDao(): BookCostCenterDAO = _bookCostCenterDAO.value

  private val _dynamicUserValuesDAO: Lazy<DynamicUserValuesDAO> = lazy {
    DynamicUserValuesDAO_Impl(this)
  }

  public override fun getDynamicUserValuesDao(): DynamicUserValuesDAO = _dynamicUserValuesDAO.value

  private val _groupActionsDAO: Lazy<GroupActionsDAO> = lazy {
    GroupActionsDAO_Impl(this)
  }

  public override fun getGroupActionsDao(): GroupActionsDAO = _groupActionsDAO.value

  private val _costCenterValuesDAO: Lazy<CostCenterValuesDAO> = lazy {
    CostCenterValuesDAO_Impl(this)
  }

  public override fun getCostCenterValuesDao(): CostCenterValuesDAO = _costCenterValuesDAO.value

  /**
   * The returned delegate carries the schema version, the table DDL and the validation for version
   * 14 in one place. All three must change together when an entity changes.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version 14 and the first hash here must stay in step with the literal written into
    // room_master_table below. The hash is compared as a plain string, so editing one copy without
    // the other makes every open see a mismatch.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(14,
        "80f6d5e01f36760db0f778b5018b1c88", "9301a12692dec7e335659086f30aae6b") {
      public override fun createAllTables(connection: UiThreadRunnable) {
        // Every statement uses IF NOT EXISTS, so running creation again leaves existing tables and
        // their rows untouched.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookType` TEXT NOT NULL, `date` TEXT, `codeId` TEXT, `codeIdType` TEXT, `latitude` TEXT, `longitude` TEXT, `createdTime` INTEGER)")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `initialDesktopCommands` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT NOT NULL, `binaryContent` BLOB)")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `StatusBarItemEntity` (`type` INTEGER NOT NULL, `message` TEXT NOT NULL, `cancelButtonUUID` TEXT, `loading` INTEGER NOT NULL, `addedTime` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `book_cost_center_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `costCenter` TEXT NOT NULL, `costType` TEXT NOT NULL, `costUnit` TEXT NOT NULL, `date` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT)")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `v_cost_id_table` (`id` INTEGER NOT NULL, `costCenter` TEXT NOT NULL, `costType` TEXT NOT NULL, `costUnit` TEXT NOT NULL, PRIMARY KEY(`id`))")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `book_cost_center_favorites_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `costCenter` TEXT NOT NULL, `costType` TEXT NOT NULL, `costUnit` TEXT NOT NULL)")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `cost_center_table` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`))")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `cost_type_table` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`))")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `cost_unit_table` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL, `text` TEXT, PRIMARY KEY(`id`))")
        // The sync-related flags hits, markedForRemoval and synced are stored as NOT NULL INTEGER
        // columns, so inserts must always supply values for them.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `dynamic_user_values_table` (`container` TEXT NOT NULL, `v0` TEXT NOT NULL, `v1` TEXT NOT NULL, `v2` TEXT NOT NULL, `d0` TEXT NOT NULL, `d1` TEXT NOT NULL, `d2` TEXT NOT NULL, `delim1` TEXT NOT NULL, `delim2` TEXT NOT NULL, `indexOrder` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `markedForRemoval` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`container`, `v0`, `v1`, `v2`))")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `employee` (`id` TEXT NOT NULL, `name` TEXT, `imageUUID` TEXT, `image` BLOB, PRIMARY KEY(`id`))")
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `employee_usecase_type` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `receptorId` TEXT NOT NULL, `employeeId` TEXT)")
        // employeeIds is the only NOT NULL column in this table apart from the id.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `group_actions_booking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type1` TEXT, `type2` TEXT, `type3` TEXT, `date` TEXT, `latitude` TEXT, `longitude` TEXT, `employeeIds` TEXT NOT NULL, `useCase` INTEGER)")
        // bookingId is a plain NOT NULL integer with no foreign key. Nothing at the database level
        // ties its rows to group_actions_booking, so deleting a booking does not remove these
        // rows.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `group_actions_booking_employee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingId` INTEGER NOT NULL, `employeeId` TEXT)")
        // The master table is created after all entity tables and is not listed in dropAllTables.
        // It is also absent from clearAllTables and from the invalidation tracker.
        SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 is the single slot this table uses. INSERT OR REPLACE keeps it as one row when
        // creation runs again against an existing file. The hash value must equal the first hash
        // passed to the delegate above.
        SqlExecutor.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80f6d5e01f36760db0f778b5018b1c88')")
      }

      // This drops the same fourteen tables that createAllTables makes. IF EXISTS lets it run
      // against a partly created file without failing.
      public override fun dropAllTables(connection: UiThreadRunnable) {
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `booking`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `initialDesktopCommands`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `StatusBarItemEntity`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `book_cost_center_table`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `v_cost_id_table`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `book_cost_center_favorites_table`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `cost_center_table`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `cost_type_table`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `cost_unit_table`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `dynamic_user_values_table`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `employee`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `employee_usecase_type`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `group_actions_booking`")
        SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `group_actions_booking_employee`")
      }

      public override fun c() {
      }

      public override fun onOpen(connection: UiThreadRunnable) {
        // Invalidation tracking is set up on every open for this connection.
        this@SCSPDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun e() {
      }

      // This runs PostMigrationHelper.runPostMigration on the connection and nothing else.
      public override fun f(connection: UiThreadRunnable) {
        PostMigrationHelper.runPostMigration(connection)
      }

      // Checks each table in turn and returns at the first mismatch, so a failure message names
      // only the first table that differs. Any later differences stay hidden until that one is
      // resolved. Each expected description must agree with the DDL in createAllTables. That means
      // the same column names and types, the same NOT NULL flags and the same primary-key
      // positions. If they drift apart, a freshly created database fails its own check.
      public override fun onValidateSchema(connection: UiThreadRunnable): ValidationResult {
        val _columnsBooking: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // In every ColumnInfo here, the first argument is the column's position in the primary
        // key, with 0 meaning not part of it. The last argument is true exactly where the DDL says
        // NOT NULL. The id column is the only key column, so it gets position 1.
        _columnsBooking.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsBooking.put("bookType", ColumnInfo(0, 1, "bookType", "TEXT", null, true))
        _columnsBooking.put("date", ColumnInfo(0, 1, "date", "TEXT", null, false))
        _columnsBooking.put("codeId", ColumnInfo(0, 1, "codeId", "TEXT", null, false))
        _columnsBooking.put("codeIdType", ColumnInfo(0, 1, "codeIdType", "TEXT", null, false))
        _columnsBooking.put("latitude", ColumnInfo(0, 1, "latitude", "TEXT", null, false))
        _columnsBooking.put("longitude", ColumnInfo(0, 1, "longitude", "TEXT", null, false))
        _columnsBooking.put("createdTime", ColumnInfo(0, 1, "createdTime", "INTEGER", null, false))
        // No table in this schema declares foreign keys or indices, so every expected set stays
        // empty. Adding either to the DDL requires adding it here as well.
        val _foreignKeysBooking: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesBooking: MutableSet<Index> = LinkedHashSet()
        val _infoBooking: TableInfo = TableInfo("booking", _columnsBooking, _foreignKeysBooking,
            _indicesBooking)
        // This is the table description ColorResources2.read returns for the name on the open
        // connection. The equality below compares it against the expected description.
        val _existingBooking: TableInfo = ColorResources2.read(connection, "booking")
        if (!_infoBooking.equals(_existingBooking)) {
          return ValidationResult(false, """
              |booking(com.quavodex.ses.scspt.db.entity.Booking).
              | Expected:
              |""".trimMargin() + _infoBooking + """
              |
              | Found:
              |""".trimMargin() + _existingBooking)
        }
        val _columnsInitialDesktopCommands: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // This id is an AUTOINCREMENT key that is not declared NOT NULL in the DDL, so the last
        // argument is false here. That differs from the other tables.
        _columnsInitialDesktopCommands.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, false))
        _columnsInitialDesktopCommands.put("text", ColumnInfo(0, 1, "text", "TEXT", null, true))
        _columnsInitialDesktopCommands.put("binaryContent", ColumnInfo(0, 1, "binaryContent", "BLOB",
            null, false))
        val _foreignKeysInitialDesktopCommands: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesInitialDesktopCommands: MutableSet<Index> = LinkedHashSet()
        val _infoInitialDesktopCommands: TableInfo = TableInfo("initialDesktopCommands",
            _columnsInitialDesktopCommands, _foreignKeysInitialDesktopCommands,
            _indicesInitialDesktopCommands)
        val _existingInitialDesktopCommands: TableInfo = ColorResources2.read(connection,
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
        val _columnsStatusBarItemEntity: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // The status bar table is keyed by type, so each type value can have at most one row.
        _columnsStatusBarItemEntity.put("type", ColumnInfo(1, 1, "type", "INTEGER", null, true))
        _columnsStatusBarItemEntity.put("message", ColumnInfo(0, 1, "message", "TEXT", null, true))
        _columnsStatusBarItemEntity.put("cancelButtonUUID", ColumnInfo(0, 1, "cancelButtonUUID",
            "TEXT", null, false))
        _columnsStatusBarItemEntity.put("loading", ColumnInfo(0, 1, "loading", "INTEGER", null,
            true))
        _columnsStatusBarItemEntity.put("addedTime", ColumnInfo(0, 1, "addedTime", "INTEGER", null,
            true))
        val _foreignKeysStatusBarItemEntity: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesStatusBarItemEntity: MutableSet<Index> = LinkedHashSet()
        val _infoStatusBarItemEntity: TableInfo = TableInfo("StatusBarItemEntity",
            _columnsStatusBarItemEntity, _foreignKeysStatusBarItemEntity,
            _indicesStatusBarItemEntity)
        val _existingStatusBarItemEntity: TableInfo = ColorResources2.read(connection,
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
        val _columnsBookCostCenterTable: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsBookCostCenterTable.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsBookCostCenterTable.put("costCenter", ColumnInfo(0, 1, "costCenter", "TEXT", null,
            true))
        _columnsBookCostCenterTable.put("costType", ColumnInfo(0, 1, "costType", "TEXT", null,
            true))
        _columnsBookCostCenterTable.put("costUnit", ColumnInfo(0, 1, "costUnit", "TEXT", null,
            true))
        _columnsBookCostCenterTable.put("date", ColumnInfo(0, 1, "date", "TEXT", null, true))
        _columnsBookCostCenterTable.put("latitude", ColumnInfo(0, 1, "latitude", "TEXT", null,
            false))
        _columnsBookCostCenterTable.put("longitude", ColumnInfo(0, 1, "longitude", "TEXT", null,
            false))
        val _foreignKeysBookCostCenterTable: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesBookCostCenterTable: MutableSet<Index> = LinkedHashSet()
        val _infoBookCostCenterTable: TableInfo = TableInfo("book_cost_center_table",
            _columnsBookCostCenterTable, _foreignKeysBookCostCenterTable,
            _indicesBookCostCenterTable)
        val _existingBookCostCenterTable: TableInfo = ColorResources2.read(connection,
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
        val _columnsVCostIdTable: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsVCostIdTable.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsVCostIdTable.put("costCenter", ColumnInfo(0, 1, "costCenter", "TEXT", null, true))
        _columnsVCostIdTable.put("costType", ColumnInfo(0, 1, "costType", "TEXT", null, true))
        _columnsVCostIdTable.put("costUnit", ColumnInfo(0, 1, "costUnit", "TEXT", null, true))
        val _foreignKeysVCostIdTable: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesVCostIdTable: MutableSet<Index> = LinkedHashSet()
        val _infoVCostIdTable: TableInfo = TableInfo("v_cost_id_table", _columnsVCostIdTable,
            _foreignKeysVCostIdTable, _indicesVCostIdTable)
        val _existingVCostIdTable: TableInfo = ColorResources2.read(connection, "v_cost_id_table")
        if (!_infoVCostIdTable.equals(_existingVCostIdTable)) {
          return ValidationResult(false, """
              |v_cost_id_table(com.quavodex.ses.scspt.db.entity.VCostIdEntity).
              | Expected:
              |""".trimMargin() + _infoVCostIdTable + """
              |
              | Found:
              |""".trimMargin() + _existingVCostIdTable)
        }
        val _columnsBookCostCenterFavoritesTable: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsBookCostCenterFavoritesTable.put("id", ColumnInfo(1, 1, "id", "INTEGER", null,
            true))
        _columnsBookCostCenterFavoritesTable.put("costCenter", ColumnInfo(0, 1, "costCenter",
            "TEXT", null, true))
        _columnsBookCostCenterFavoritesTable.put("costType", ColumnInfo(0, 1, "costType", "TEXT",
            null, true))
        _columnsBookCostCenterFavoritesTable.put("costUnit", ColumnInfo(0, 1, "costUnit", "TEXT",
            null, true))
        val _foreignKeysBookCostCenterFavoritesTable: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesBookCostCenterFavoritesTable: MutableSet<Index> = LinkedHashSet()
        val _infoBookCostCenterFavoritesTable: TableInfo = TableInfo("book_cost_center_favorites_table",
            _columnsBookCostCenterFavoritesTable, _foreignKeysBookCostCenterFavoritesTable,
            _indicesBookCostCenterFavoritesTable)
        val _existingBookCostCenterFavoritesTable: TableInfo = ColorResources2.read(connection,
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
        val _columnsCostCenterTable: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsCostCenterTable.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsCostCenterTable.put("value", ColumnInfo(0, 1, "value", "TEXT", null, true))
        _columnsCostCenterTable.put("text", ColumnInfo(0, 1, "text", "TEXT", null, false))
        val _foreignKeysCostCenterTable: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesCostCenterTable: MutableSet<Index> = LinkedHashSet()
        val _infoCostCenterTable: TableInfo = TableInfo("cost_center_table", _columnsCostCenterTable,
            _foreignKeysCostCenterTable, _indicesCostCenterTable)
        val _existingCostCenterTable: TableInfo = ColorResources2.read(connection,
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
        val _columnsCostTypeTable: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsCostTypeTable.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsCostTypeTable.put("value", ColumnInfo(0, 1, "value", "TEXT", null, true))
        _columnsCostTypeTable.put("text", ColumnInfo(0, 1, "text", "TEXT", null, false))
        val _foreignKeysCostTypeTable: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesCostTypeTable: MutableSet<Index> = LinkedHashSet()
        val _infoCostTypeTable: TableInfo = TableInfo("cost_type_table", _columnsCostTypeTable,
            _foreignKeysCostTypeTable, _indicesCostTypeTable)
        val _existingCostTypeTable: TableInfo = ColorResources2.read(connection, "cost_type_table")
        if (!_infoCostTypeTable.equals(_existingCostTypeTable)) {
          return ValidationResult(false, """
              |cost_type_table(com.quavodex.ses.scspt.db.entity.CostTypeEntity).
              | Expected:
              |""".trimMargin() + _infoCostTypeTable + """
              |
              | Found:
              |""".trimMargin() + _existingCostTypeTable)
        }
        val _columnsCostUnitTable: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsCostUnitTable.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsCostUnitTable.put("value", ColumnInfo(0, 1, "value", "TEXT", null, true))
        _columnsCostUnitTable.put("text", ColumnInfo(0, 1, "text", "TEXT", null, false))
        val _foreignKeysCostUnitTable: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesCostUnitTable: MutableSet<Index> = LinkedHashSet()
        val _infoCostUnitTable: TableInfo = TableInfo("cost_unit_table", _columnsCostUnitTable,
            _foreignKeysCostUnitTable, _indicesCostUnitTable)
        val _existingCostUnitTable: TableInfo = ColorResources2.read(connection, "cost_unit_table")
        if (!_infoCostUnitTable.equals(_existingCostUnitTable)) {
          return ValidationResult(false, """
              |cost_unit_table(com.quavodex.ses.scspt.db.entity.CostUnitEntity).
              | Expected:
              |""".trimMargin() + _infoCostUnitTable + """
              |
              | Found:
              |""".trimMargin() + _existingCostUnitTable)
        }
        val _columnsDynamicUserValuesTable: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // The table has a composite primary key declared as (container, v0, v1, v2), so those
        // columns carry positions 1 to 4 in that order. Reordering the key in the DDL without
        // renumbering these makes validation fail.
        _columnsDynamicUserValuesTable.put("container", ColumnInfo(1, 1, "container", "TEXT", null,
            true))
        _columnsDynamicUserValuesTable.put("v0", ColumnInfo(2, 1, "v0", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("v1", ColumnInfo(3, 1, "v1", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("v2", ColumnInfo(4, 1, "v2", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("d0", ColumnInfo(0, 1, "d0", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("d1", ColumnInfo(0, 1, "d1", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("d2", ColumnInfo(0, 1, "d2", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("delim1", ColumnInfo(0, 1, "delim1", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("delim2", ColumnInfo(0, 1, "delim2", "TEXT", null, true))
        _columnsDynamicUserValuesTable.put("indexOrder", ColumnInfo(0, 1, "indexOrder", "TEXT",
            null, true))
        _columnsDynamicUserValuesTable.put("timestamp", ColumnInfo(0, 1, "timestamp", "INTEGER",
            null, true))
        _columnsDynamicUserValuesTable.put("hits", ColumnInfo(0, 1, "hits", "INTEGER", null, true))
        _columnsDynamicUserValuesTable.put("markedForRemoval", ColumnInfo(0, 1, "markedForRemoval",
            "INTEGER", null, true))
        _columnsDynamicUserValuesTable.put("synced", ColumnInfo(0, 1, "synced", "INTEGER", null,
            true))
        val _foreignKeysDynamicUserValuesTable: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesDynamicUserValuesTable: MutableSet<Index> = LinkedHashSet()
        val _infoDynamicUserValuesTable: TableInfo = TableInfo("dynamic_user_values_table",
            _columnsDynamicUserValuesTable, _foreignKeysDynamicUserValuesTable,
            _indicesDynamicUserValuesTable)
        val _existingDynamicUserValuesTable: TableInfo = ColorResources2.read(connection,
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
        val _columnsEmployee: MutableMap<String, ColumnInfo> = LinkedHashMap()
        // This is the only table here with a TEXT primary key. The DDL declares it NOT NULL, so
        // the flag is true.
        _columnsEmployee.put("id", ColumnInfo(1, 1, "id", "TEXT", null, true))
        _columnsEmployee.put("name", ColumnInfo(0, 1, "name", "TEXT", null, false))
        _columnsEmployee.put("imageUUID", ColumnInfo(0, 1, "imageUUID", "TEXT", null, false))
        _columnsEmployee.put("image", ColumnInfo(0, 1, "image", "BLOB", null, false))
        val _foreignKeysEmployee: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesEmployee: MutableSet<Index> = LinkedHashSet()
        val _infoEmployee: TableInfo = TableInfo("employee", _columnsEmployee, _foreignKeysEmployee,
            _indicesEmployee)
        val _existingEmployee: TableInfo = ColorResources2.read(connection, "employee")
        if (!_infoEmployee.equals(_existingEmployee)) {
          return ValidationResult(false, """
              |employee(com.quavodex.ses.scspt.db.entity.EmployeeEntity).
              | Expected:
              |""".trimMargin() + _infoEmployee + """
              |
              | Found:
              |""".trimMargin() + _existingEmployee)
        }
        val _columnsEmployeeUsecaseType: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsEmployeeUsecaseType.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsEmployeeUsecaseType.put("receptorId", ColumnInfo(0, 1, "receptorId", "TEXT", null,
            true))
        _columnsEmployeeUsecaseType.put("employeeId", ColumnInfo(0, 1, "employeeId", "TEXT", null,
            false))
        val _foreignKeysEmployeeUsecaseType: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesEmployeeUsecaseType: MutableSet<Index> = LinkedHashSet()
        val _infoEmployeeUsecaseType: TableInfo = TableInfo("employee_usecase_type",
            _columnsEmployeeUsecaseType, _foreignKeysEmployeeUsecaseType,
            _indicesEmployeeUsecaseType)
        val _existingEmployeeUsecaseType: TableInfo = ColorResources2.read(connection,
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
        val _columnsGroupActionsBooking: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsGroupActionsBooking.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsGroupActionsBooking.put("type1", ColumnInfo(0, 1, "type1", "TEXT", null, false))
        _columnsGroupActionsBooking.put("type2", ColumnInfo(0, 1, "type2", "TEXT", null, false))
        _columnsGroupActionsBooking.put("type3", ColumnInfo(0, 1, "type3", "TEXT", null, false))
        _columnsGroupActionsBooking.put("date", ColumnInfo(0, 1, "date", "TEXT", null, false))
        _columnsGroupActionsBooking.put("latitude", ColumnInfo(0, 1, "latitude", "TEXT", null,
            false))
        _columnsGroupActionsBooking.put("longitude", ColumnInfo(0, 1, "longitude", "TEXT", null,
            false))
        _columnsGroupActionsBooking.put("employeeIds", ColumnInfo(0, 1, "employeeIds", "TEXT", null,
            true))
        _columnsGroupActionsBooking.put("useCase", ColumnInfo(0, 1, "useCase", "INTEGER", null,
            false))
        val _foreignKeysGroupActionsBooking: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesGroupActionsBooking: MutableSet<Index> = LinkedHashSet()
        val _infoGroupActionsBooking: TableInfo = TableInfo("group_actions_booking",
            _columnsGroupActionsBooking, _foreignKeysGroupActionsBooking,
            _indicesGroupActionsBooking)
        val _existingGroupActionsBooking: TableInfo = ColorResources2.read(connection,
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
        val _columnsGroupActionsBookingEmployee: MutableMap<String, ColumnInfo> = LinkedHashMap()
        _columnsGroupActionsBookingEmployee.put("id", ColumnInfo(1, 1, "id", "INTEGER", null, true))
        _columnsGroupActionsBookingEmployee.put("bookingId", ColumnInfo(0, 1, "bookingId",
            "INTEGER", null, true))
        _columnsGroupActionsBookingEmployee.put("employeeId", ColumnInfo(0, 1, "employeeId",
            "TEXT", null, false))
        val _foreignKeysGroupActionsBookingEmployee: MutableSet<ForeignKey> = LinkedHashSet()
        val _indicesGroupActionsBookingEmployee: MutableSet<Index> = LinkedHashSet()
        val _infoGroupActionsBookingEmployee: TableInfo = TableInfo("group_actions_booking_employee",
            _columnsGroupActionsBookingEmployee, _foreignKeysGroupActionsBookingEmployee,
            _indicesGroupActionsBookingEmployee)
        val _existingGroupActionsBookingEmployee: TableInfo = ColorResources2.read(connection,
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
        // This is reached only when all fourteen tables matched, so no message is attached.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
    val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
    // The table list must name every entity table exactly as in the DDL, including the mixed-case
    // StatusBarItemEntity. A table left out here is not tracked by the InvalidationTracker. No
    // shadow tables or views exist, so both maps are empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "booking", "initialDesktopCommands", "StatusBarItemEntity", "book_cost_center_table", "v_cost_id_table", "book_cost_center_favorites_table", "cost_center_table", "cost_type_table", "cost_unit_table", "dynamic_user_values_table", "employee", "employee_usecase_type", "group_actions_booking", "group_actions_booking_employee")
  }

  public override fun clearAllTables() {
    // The same fourteen table names as in the DDL. A table created above but missing here would
    // keep its rows when the others are emptied.
    val tableNames = arrayOf("booking", "initialDesktopCommands", "StatusBarItemEntity",
        "book_cost_center_table", "v_cost_id_table", "book_cost_center_favorites_table",
        "cost_center_table", "cost_type_table", "cost_unit_table", "dynamic_user_values_table",
        "employee", "employee_usecase_type", "group_actions_booking",
        "group_actions_booking_employee")
    d()
    e()
    // Empties the listed tables in a blocking call
    CoroutineBuilders.runBlocking(M_2(this, tableNames, null))
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports through
   * getRequiredConverters. All seven DAOs are registered, one entry each, in a LinkedHashMap that
   * keeps this order.
   */
  protected override fun m(): Map<KClass<*>, List<KClass<*>>> {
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
   * No auto-migration here needs a spec class, so the set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Only the steps 6 to 7, 9 to 10 and 13 to 14 are listed. Every other step up to version 14 must
   * come from somewhere else for an old file to reach the current schema. The passed spec map is
   * not read, which matches the empty spec set above.
   */
  public override fun h(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    _autoMigrations.add(SCSPDatabase_AutoMigration_6_7_Impl(6, 7))
    _autoMigrations.add(SCSPDatabase_AutoMigration_9_10_Impl(9, 10))
    _autoMigrations.add(SCSPDatabase_AutoMigration_13_14_Impl(13, 14))
    return _autoMigrations
  }
}
