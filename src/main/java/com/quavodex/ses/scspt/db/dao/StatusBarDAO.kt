/*
 * Declares the status bar item operations on the statusbaritementity table: adding or replacing an
 * item, deleting items by type, and reading all items ordered by type, either once or as a Flow.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StatusBarDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(itemEntity: StatusBarItemEntity)

    /**
     * Deletes only rows whose type is zero or greater, so rows with a negative type survive.
     */
    @Query("Delete from statusbaritementity where type > -1")
    suspend fun cleanup()

    @Query("Delete from statusbaritementity where type == :itemType")
    suspend fun remove(itemType: Int)

    @Query("Select * from statusbaritementity order by type")
    fun getAll(): Flow<List<StatusBarItemEntity>>

    @Query("Select * from statusbaritementity order by type")
    suspend fun getAllSync(): List<StatusBarItemEntity>
}
