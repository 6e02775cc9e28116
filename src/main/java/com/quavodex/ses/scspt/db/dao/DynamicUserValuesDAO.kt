package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.quavodex.ses.scspt.db.entity.DynamicUserValueEntity

/**
 * DAO for per-user values in the dynamicuservalues table.
 */
@Dao
interface DynamicUserValuesDAO {

    /**
     * Get a DynamicUserValueEntity entity from the 'dynamicuservalues' table
     *
     * @param key composite key
     * @return found entity
     */
    @Query("select * from dynamicuservalues where `key` = :key")
    suspend fun getUserValue(key: String): DynamicUserValueEntity?

    /**
     * Get all DynamicUserValueEntity entities for a user
     *
     * @param userId user identifier
     * @return list of entities
     */
    @Query("select * from dynamicuservalues where userId = :userId")
    suspend fun getUserValues(userId: String): List<DynamicUserValueEntity>

    /**
     * Get a DynamicUserValueEntity entity from the 'dynamicuservalues' table
     */
    @Query("select * from dynamicuservalues where userId = :userId and `key` = :key and  `group` = :group and `name` = :name")
    suspend fun findUserValue(
        userId: String,
        key: String,
        group: String,
        name: String
    ): DynamicUserValueEntity?

    /**
     * Delete all DynamicUserValueEntity entities from the 'dynamicuservalues' table
     *
     * @param userId user identifier
     */
    @Query("delete from dynamicuservalues where userId = :userId")
    suspend fun deleteUserValues(userId: String)

    /**
     * Delete a DynamicUserValueEntity entity from the 'dynamicuservalues' table
     *
     * @param key user value key
     */
    @Query("delete from dynamicuservalues where `key` = :key")
    suspend fun deleteUserValue(key: String)

    /**
     * Insert a DynamicUserValueEntity entity into the 'dynamicuservalues' table
     *
     * @param newValue entity to insert
     */
    @Insert
    suspend fun insertUserValue(newValue: DynamicUserValueEntity)

    /**
     * Insert a list of DynamicUserValueEntity entities into the 'dynamicuservalues' table
     *
     * @param values values to insert
     */
    @Insert
    suspend fun insertUserValues(values: List<DynamicUserValueEntity>)

    /**
     * Update a DynamicUserValueEntity entity in the 'dynamicuservalues' table
     *
     * @param newValue values to update
     */
    @Insert
    suspend fun updateUserValue(newValue: DynamicUserValueEntity)

    /**
     * Transactionally delete all values of a user and insert new ones.
     *
     * @param userId user identifier
     * @param values values to insert
     */
    @Transaction
    suspend fun replaceValues(userId: String, values: List<DynamicUserValueEntity>) {
        // Removing first keeps the inserts from conflicting with rows the user already has; an
        // empty list leaves the user with no values.
        deleteUserValues(userId)
        insertUserValues(values)
    }
}
