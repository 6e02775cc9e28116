package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.quavodex.ses.scspt.db.entity.CostCenterValueEntity

/**
 * DAO for costcentervalues; the upsert and range helpers are built on the abstract queries.
 */
@Dao
abstract class CostCenterValuesDAO {

    /**
     * Get all CostCenterValueEntity entities from the 'costcentervalues' table
     *
     * @return list of CostCenterValueEntity entities
     */
    @Query("select * from costcentervalues order by 'id'")
    abstract suspend fun getAllCostCenterValues(): List<CostCenterValueEntity>

    /**
     * Get all cost center ids entities from the 'costcentervalues' table
     *
     * @return list of ids
     */
    @Query("select id from costcentervalues")
    abstract suspend fun getAllCostCenterIds(): List<String>

    /**
     * Counts every row, whatever its id.
     */
    @Query("select count(*) from costcentervalues")
    abstract suspend fun getCostCenterCount(): Int

    @Query("delete from costcentervalues")
    abstract suspend fun deleteAllCostCenterValues()

    /**
     * Get a CostCenterValueEntity entity from the 'costcentervalues' table
     *
     * @param id of CostCenterValueEntity entity to match (primary key)
     * @return found entity
     */
    @Query("select * from costcentervalues where id = :id order by 'id'")
    abstract suspend fun getCostCenterValue(id: String): CostCenterValueEntity?

    /**
     * Get a matching list of CostCenterValueEntity entities from the 'costcentervalues' table
     *
     * @param id of CostCenterValueEntity entity to match (non-unique)
     * @return matching list of CostCenterValueEntity entities
     */
    @Query("select * from costcentervalues where id = :id order by 'id'")
    abstract suspend fun getCostCenterValues(id: String): List<CostCenterValueEntity>

    /**
     * Delete a CostCenterValueEntity entity from the 'costcentervalues' table
     *
     * @param id of CostCenterValueEntity entity to match (primary key)
     */
    @Query("delete from costcentervalues where id = :id")
    abstract suspend fun deleteCostCenterValue(id: String)

    /**
     * Delete a  list of matching CostCenterValueEntity entities from the 'costcentervalues'
     * table
     *
     * @param id of CostCenterValueEntity entities to match (non-unique)
     */
    @Query("delete from costcentervalues where id = :id")
    abstract suspend fun deleteCostCenterValues(id: String)

    /*
     * Dynamic lists support
     */

    /**
     * Count the number of entities matching the passed field values
     *
     * @param id field value to match
     * @return number of matching entities
     */
    @Query("select count(*) from costcentervalues where id = :id")
    abstract suspend fun countCostCenterValues(id: String): Int

    /**
     * Determine if a record exists
     *
     * @param id field value to match
     * @return true if matching list entity exists
     */
    suspend fun hasCostCenterValue(id: String) = countCostCenterValues(id) > 0

    /**
     * Insert a list of CostCenterValueEntity entities into the 'costcentervalues' table
     *
     * @param items ArrayList of entities to insert
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insertCostCenterValues(items: ArrayList<CostCenterValueEntity>)

    /**
     * Update a list of CostCenterValueEntity entities in the 'costcentervalues' table
     *
     * @param items List of entities to update
     */
    @Update
    abstract suspend fun updateCostCenterValues(items: ArrayList<CostCenterValueEntity>)

    /**
     * Insert or update a list of CostCenterValueEntity entities in the 'costcentervalues' table
     *
     * @param items List of entities to insert or update
     */
    @Transaction
    suspend fun upsertCostCenterValues(items: ArrayList<CostCenterValueEntity>) {
        // Each item is checked and written on its own inside one transaction, so a failure rolls
        // back every item in the call.
        items.forEach { item ->
            if (hasCostCenterValue(item.id)) {
                updateCostCenterValues(arrayListOf(item))
            } else {
                insertCostCenterValues(arrayListOf(item))
            }
        }
    }

    /**
     * Remove a list of CostCenterValueEntity entities into the 'costcentervalues' table
     *
     * @param items ArrayList of entities to remove
     */
    @Delete
    abstract suspend fun removeCostCenterValues(items: ArrayList<CostCenterValueEntity>)

    /**
     * Get a matching page of CostCenterValueEntity entities from the 'costcentervalues' table
     *
     * @param id of CostCenterValueEntity entity to match (non-unique)
     * @return matching list of CostCenterValueEntity entities
     */
    @Query("select * from costcentervalues where id = :id order by 'id' limit :limit offset :offset")
    abstract suspend fun getCostCenterValuesPage(
        id: String,
        offset: Int,
        limit: Int
    ): List<CostCenterValueEntity>


    /**
     * Get the matching entities from position [from] up to, but not including, position [to]
     */

    @Query("select * from costcentervalues where id = :id order by id limit :limit offset :offset")
    suspend fun getCostCenterValuesRange(
        id: String,
        from: Int,
        to: Int
    ): List<CostCenterValueEntity> {
        // A reversed or empty range gives limit 0 and so no rows; for example from = 10, to = 25
        // fetches 15 rows from offset 10.
        val limit = if (to > from) (to - from) else 0
        return getCostCenterValuesPage(id, from, limit)
    }

    /**
     * Count the records matching the specified where clause
     *
     * @param id       where clause filters
     * @return number of matching records
     */
    @Query("select count(*) from costcentervalues where id = :id")
    abstract suspend fun getCostCenterValuesPageCount(id: String): Int

    /**
     * Only id filters here; from and to do not change the count.
     */
    @Query("select count(*) from costcentervalues where id = :id")
    abstract suspend fun countCostCenterValuesRange(id: String, from: Int, to: Int): Int

    /*
     * Clear all data
     */
    @Query("delete from costcentervalues where 1")
    abstract suspend fun clearCostCenterValues()
}
