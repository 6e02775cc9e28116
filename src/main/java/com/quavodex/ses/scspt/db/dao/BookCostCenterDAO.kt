/*
 * Reads and writes rows of book_cost_center_table and reads v_cost_id_table. Inserts replace a row
 * that conflicts on a unique key. The count and the v_cost_id list are Flows that emit again
 * whenever their table changes. The list read and the delete are not suspending, so they block the
 * calling thread.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity
import com.quavodex.ses.scspt.db.entity.VCostIdEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookCostCenterDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookCost(bookCost: BookCostCenterEntity): Long

    @Query("SELECT * FROM book_cost_center_table ORDER BY id ASC")
    fun getAllBookingCost(): List<BookCostCenterEntity>

    /**
     * Deleting an id that has no row changes nothing and raises no error.
     */
    @Query("DELETE FROM book_cost_center_table WHERE id = :id")
    fun deleteBookCostById(id: Long)

    @Query("SELECT count(*) FROM book_cost_center_table")
    fun getBookCostCount(): Flow<Int>

    @Query("SELECT * FROM v_cost_id_table")
    fun getAllVCostIds(): Flow<List<VCostIdEntity>>
}
