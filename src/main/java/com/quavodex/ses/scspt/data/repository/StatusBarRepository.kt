/*
 * Contract for reading the status bar items as a Flow, changing them one at a time or all at once,
 * and counting them.
 */
package com.quavodex.ses.scspt.data.repository

import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity
import kotlinx.coroutines.flow.Flow

interface StatusBarRepository {
    fun getStatusBarItems(): Flow<List<StatusBarItemEntity>>

    suspend fun clearStatusBarItems()

    suspend fun insertStatusBarItem(item: StatusBarItemEntity)

    suspend fun deleteStatusBarItem(item: StatusBarItemEntity)

    suspend fun loadStatusBarItems(): Int
}
