package com.quavodex.ses.scspt.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quavodex.ses.scspt.db.entity.InitialDesktopCommands

@Dao
interface InitialDesktopDAO {
    @Insert
    suspend fun insert(entity: InitialDesktopCommands)

    /**
     * No ORDER BY, so row order is not guaranteed.
     */
    @Query(value = "SELECT * FROM initial_desktop_commands_table")
    fun getInitialDesktopCommands(): List<InitialDesktopCommands>

    @Query(value = "DELETE FROM initial_desktop_commands_table")
    suspend fun deleteAll()
}
