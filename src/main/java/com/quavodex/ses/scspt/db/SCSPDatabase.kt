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
import com.quavodex.ses.scspt.db.entity.BookingEntity
import com.quavodex.ses.scspt.db.entity.CostCenterValuesEntity
import com.quavodex.ses.scspt.db.entity.DynamicUserValuesEntity
import com.quavodex.ses.scspt.db.entity.EmployeeEntity
import com.quavodex.ses.scspt.db.entity.EmployeeUseCaseTypeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionEmployeeEntity
import com.quavodex.ses.scspt.db.entity.GroupActionEntity
import com.quavodex.ses.scspt.db.entity.GroupActionsEntity
import com.quavodex.ses.scspt.db.entity.InitialDesktopEntity
import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity

/**
 * Converters is applied database-wide, so every DAO and entity can use its type mappings.
 */
@TypeConverters(Converters::class)
@Database(
    entities = [
        StatusBarItemEntity::class,
        GroupActionsEntity::class,
        GroupActionEntity::class,
        GroupActionEmployeeEntity::class,
        InitialDesktopEntity::class,
        DynamicUserValuesEntity::class,
        EmployeeEntity::class,
        EmployeeUseCaseTypeEntity::class,
        BookCostCenterEntity::class,
        CostCenterValuesEntity::class,
        BookingEntity::class,
    ],
    version = 19,
    exportSchema = true
)

/**
 * Adding or changing an entity in the list above requires raising the version and supplying a
 * migration, or Room fails on open of an existing database.
 */
abstract class SCSPDatabase: RoomDatabase() {
    /**
     * Room generates the DAO implementations; the getters only expose them.
     */
    abstract fun getDynamicUserValuesDao(): DynamicUserValuesDAO
    abstract fun getGroupActionsDao(): GroupActionsDAO
    abstract fun getInitialDesktopDao(): InitialDesktopDAO
    abstract fun getStatusBarDao(): StatusBarDAO
    abstract fun getBookCostCenterDao(): BookCostCenterDAO
    abstract fun getBookingDao(): BookingDAO
    abstract fun getCostCenterValuesDao(): CostCenterValuesDAO
}
