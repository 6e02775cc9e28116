/*
 * Room data-access interface for desktopCommands, with the same insert, update, delete and read
 * calls as the booking DAO plus a query that removes command rows.
 */
package com.quavodex.ses.scspt.repository

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface InitialDesktopDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInitialDesktopCommand(desktop: InitialDesktopCommands)
    @Update
    suspend fun updateInitialDesktopCommand(desktop: InitialDesktopCommands)
    @Delete
    suspend fun deleteInitialDesktopCommand(desktop: InitialDesktopCommands)
    @Query("SELECT * FROM desktopCommands")
    fun getInitialDesktopCommands(): List<InitialDesktopCommands>
    /**
     * Only rows whose text is exactly startdesktop are removed; every other row stays.
     */
    @Query("DELETE FROM desktopCommands where desktopCommands.text ='startdesktop'")
    suspend fun clear()
}
