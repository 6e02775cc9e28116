package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO over the bookcostcenter table; the two Flow queries re-emit whenever that table
 * changes.
 */
@Dao
interface BookCostCenterDAO {

    @Insert
    suspend fun insertBookCostCenter(bC: BookCostCenterEntity)

    @Query("select * from bookcostcenter order by id")
    fun getAllBookingCost(): MutableList<BookCostCenterEntity>

    /**
     * Deletes by cCenterId, not by the id column used for ordering, so several rows can go at
     * once.
     */
    @Query("delete from bookcostcenter where cCenterId = :id")
    fun deleteById(id: Long)

    @Query("select count(*) from bookcostcenter")
    fun getBookCostCount(): Flow<Int>

    @Query("select cCenterId from bookcostcenter")
    fun getAllVCostIds(): Flow<List<String>>
}
