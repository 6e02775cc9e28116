/*
 * Implements the status bar contract by passing every call straight to one LocalDataSource, adding
 * no caching, checks or threading of its own.
 */
package com.quavodex.ses.scspt.data.repository

import com.quavodex.ses.scspt.data.datasource.LocalDataSource
import com.quavodex.ses.scspt.db.entity.StatusBarItemEntity

class StatusBarRepositoryImpl(
    private val source: LocalDataSource,
): StatusBarRepository {

    override fun getStatusBarItems() = source.getStatusBarItems()

    override suspend fun clearStatusBarItems() {
        source.clearStatusBarItems()
    }

    override suspend fun insertStatusBarItem(item: StatusBarItemEntity) {
        source.insertStatusBarItem(item)
    }

    override suspend fun deleteStatusBarItem(item: StatusBarItemEntity) {
        source.deleteStatusBarItem(item)
    }

    /**
     * Despite its name, this returns only how many items are stored, not the items themselves.
     */
    override suspend fun loadStatusBarItems(): Int {
        return source.countStatusBarItems()
    }
}
