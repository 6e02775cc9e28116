/*
 * Declares the app's Room database: thirteen entity tables at schema version 19, shared type
 * converters, and seven DAO getters through which callers reach those tables. Room supplies the
 * concrete class behind the abstract getters. Because the schema is exported, each version's table
 * layout can be kept and compared when migrations are written.
 */
package com.quavodex.ses.scspt.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavodex.ses.scspt.db.dao.BookCostCenterDAO
import com.quavodex.ses.scspt.db.dao.BookingDAO
import com.quavodex.ses.scspt.db.dao.CostCenterValuesDAO
import com.quavodex.ses.scspt.db.dao.DynamicUserValuesDAO
import com.quavodex.ses.scspt.db.dao.GroupActionsDAO
import com.quavodex.ses.scspt.db.dao.InitialDesktopDAO
import com.quavodex.ses.scspt.db.dao.StatusBarDAO
import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity
import com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity
import com.quavodex.ses.scspt.db.entity.Booking
import com.quavodex.ses.scspt.db.entity.CostCenterEntity
import com.quavodex.ses.scspt.db.entity.CostTypeEntity
import com.quavodex.ses.scspt.db.entity.CostUnitEntity
import com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity
import com.quavodex.ses.scspt.db.entity.EmployeeEntity
import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionsBookingEntity
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands
import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import com.quavodex.ses.scspt.db.entity.VCostIdEntity
import com.quavodex.ses.scspt.db.util.Converter

/**
 * Converter is applied database-wide, so every DAO and entity can use its type mappings.
 */
@TypeConverters(Converter::class)
@Database(
    entities = [
        Booking::class,
        InitialDesktopCommands::class,
        StatusBarItemEntity::class,
        BookCostCenterEntity::class,
        VCostIdEntity::class,
        BookCostCenterFavoriteEntity::class,
        CostCenterEntity::class,
        CostTypeEntity::class,
        CostUnitEntity::class,
        DynamicUserValueEntity::class,
        EmployeeEntity::class,
        EmployeeUseCaseTypeEntity::class,
        GroupActionsBookingEntity::class,
    ],
    version = 19,
    exportSchema = true
)

/**
 * Any change to an entity's columns, or adding or dropping an entity in the list above, needs the
 * version raised and a matching migration. Room refuses to open an existing database file whose
 * version has no migration path, unless destructive fallback is enabled. Several listed entities,
 * such as the cost and employee ones, have no getter of their own here.
 */
abstract class SCSPDatabase: RoomDatabase() {
    abstract fun getDynamicUserValuesDao(): DynamicUserValuesDAO
    abstract fun getGroupActionsDao(): GroupActionsDAO
    abstract fun getInitialDesktopDao(): InitialDesktopDAO
    abstract fun getStatusBarDao(): StatusBarDAO
    abstract fun getBookCostCenterDao(): BookCostCenterDAO
    abstract fun getBookingDao(): BookingDAO
    abstract fun getCostCenterValuesDao(): CostCenterValuesDAO
}
