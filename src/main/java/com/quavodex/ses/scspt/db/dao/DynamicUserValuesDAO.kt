/*
 * Keeps earlier entries per container. Callers can count them, list them newest first, test for
 * one, trim the oldest, insert or replace, and delete rows. Every query except remove filters by
 * the container string.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity

/**
 * Values a user entered before, per container; a row is keyed by container and its three parts.
 */
@Dao
interface DynamicUserValuesDAO {

    /**
     * Rows with markedForRemoval set are left out of this count, although getAll still returns
     * them.
     */
    @Query("SELECT COUNT(*) FROM dynamic_user_values_table WHERE container = :container AND markedForRemoval = 0")
    suspend fun count(container: String): Int

    @Query("SELECT * FROM dynamic_user_values_table WHERE container = :container ORDER BY timestamp DESC")
    suspend fun getAll(container: String): List<DynamicUserValueEntity>

    @Query("DELETE FROM dynamic_user_values_table WHERE container = :container")
    suspend fun clear(container: String)

    /**
     * Deletes every row that shares the container's smallest timestamp, so two rows tied for
     * oldest are both removed. An empty container deletes nothing.
     */
    @Query("DELETE FROM dynamic_user_values_table WHERE container = :container AND timestamp = (SELECT MIN(timestamp) FROM dynamic_user_values_table WHERE container = :container)")
    suspend fun removeOldest(container: String)

    /**
     * REPLACE deletes a row that conflicts on a unique key before inserting, so this call either
     * adds or overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(value: DynamicUserValueEntity)

    /**
     * All three parts are compared with =, so a row holding NULL in v0, v1 or v2 never matches.
     */
    @Query("SELECT EXISTS(SELECT * FROM dynamic_user_values_table WHERE container = :container AND v0 = :v0 AND v1 = :v1 AND v2 = :v2)")
    suspend fun exists(container: String, v0: String, v1: String, v2: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(all: List<DynamicUserValueEntity>)

    @Delete
    suspend fun remove(value: DynamicUserValueEntity)
}
