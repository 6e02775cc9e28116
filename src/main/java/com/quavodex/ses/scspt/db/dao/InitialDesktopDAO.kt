/*
 * Stores initial desktop commands with REPLACE on conflict, reads them all back with no ORDER BY,
 * so in whatever order SQLite returns them, and deletes every row with clear.
 */
package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands

@Dao
interface InitialDesktopDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInitialDesktopCommand(desktop: InitialDesktopCommands)

    @Query(value = "Select * from initialDesktopCommands")
    fun getInitialDesktopCommands(): List<InitialDesktopCommands>

    @Query(value = "Delete from initialDesktopCommands")
    suspend fun clear()
}
