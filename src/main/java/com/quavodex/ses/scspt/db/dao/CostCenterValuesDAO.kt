/*
 * Clears, counts, looks up by value, bulk-inserts and pages through three value tables whose
 * queries have the same shape. The combination table is only cleared, bulk-inserted and read
 * whole. Every method suspends.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavodex.ses.scspt.db.entity.CostCenterEntity
import com.quavodex.ses.scspt.db.entity.CostTypeEntity
import com.quavodex.ses.scspt.db.entity.CostUnitEntity
import com.quavodex.ses.scspt.db.entity.VCostIdEntity

/**
 * DAO for the cost center, cost type and cost unit values and the valid combinations of them
 * (vcostids). Patterns are GLOB patterns matched against value or text; pages are read by id,
 * after lastId.
 */
@Dao
abstract class CostCenterValuesDAO {

    @Query("DELETE FROM cost_center_table")
    abstract suspend fun clearCostCenters()

    @Query("DELETE FROM cost_type_table")
    abstract suspend fun clearCostTypes()

    @Query("DELETE FROM cost_unit_table")
    abstract suspend fun clearCostUnits()

    @Query("DELETE FROM v_cost_id_table")
    abstract suspend fun clearVCostIds()

    /**
     * A row counts once even when both value and text match. GLOB is case-sensitive, so pattern
     * "*" counts every row whose value or text is not NULL.
     */
    @Query("SELECT COUNT(*) FROM cost_center_table WHERE value GLOB :pattern OR text GLOB :pattern")
    abstract suspend fun countCostCenters(pattern: String): Int

    @Query("SELECT COUNT(*) FROM cost_type_table WHERE value GLOB :pattern OR text GLOB :pattern")
    abstract suspend fun countCostTypes(pattern: String): Int

    @Query("SELECT COUNT(*) FROM cost_unit_table WHERE value GLOB :pattern OR text GLOB :pattern")
    abstract suspend fun countCostUnits(pattern: String): Int

    /**
     * Compares only the value column, exactly and case-sensitively, and returns null when no row
     * matches.
     */
    @Query("SELECT * FROM cost_center_table WHERE value = :value")
    abstract suspend fun findCostCenter(value: String): CostCenterEntity?

    @Query("SELECT * FROM cost_type_table WHERE value = :value")
    abstract suspend fun findCostType(value: String): CostTypeEntity?

    @Query("SELECT * FROM cost_unit_table WHERE value = :value")
    abstract suspend fun findCostUnit(value: String): CostUnitEntity?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCostCenters(entries: ArrayList<CostCenterEntity>)

    /**
     * With ABORT a conflicting entry throws. The list is inserted in one transaction, so one
     * conflict leaves none of it stored.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCostTypes(entries: ArrayList<CostTypeEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCostUnits(entries: ArrayList<CostUnitEntity>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertVCostIds(entries: ArrayList<VCostIdEntity>)

    /**
     * To page, pass the largest id of the previous page as lastId. With pageSize 50 and a largest
     * id of 130, the next call passes 130. A lastId lower than every id starts from the beginning,
     * and an empty list means no rows are left.
     */
    @Query("SELECT * FROM cost_center_table WHERE (value GLOB :pattern OR text GLOB :pattern) AND id > :lastId LIMIT :pageSize")
    abstract suspend fun readCostCenters(pattern: String, pageSize: Int, lastId: Int): ArrayList<CostCenterEntity>

    @Query("SELECT * FROM cost_type_table WHERE (value GLOB :pattern OR text GLOB :pattern) AND id > :lastId LIMIT :pageSize")
    abstract suspend fun readCostTypes(pattern: String, pageSize: Int, lastId: Int): ArrayList<CostTypeEntity>

    @Query("SELECT * FROM cost_unit_table WHERE (value GLOB :pattern OR text GLOB :pattern) AND id > :lastId LIMIT :pageSize")
    abstract suspend fun readCostUnits(pattern: String, pageSize: Int, lastId: Int): ArrayList<CostUnitEntity>

    /**
     * Returns every combination at once, with no pattern or paging.
     */
    @Query("SELECT * FROM v_cost_id_table")
    abstract suspend fun readVCostIds(): List<VCostIdEntity>
}
