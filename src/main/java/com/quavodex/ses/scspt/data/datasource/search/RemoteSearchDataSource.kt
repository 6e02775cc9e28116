/*
 * Sends search events to the provider's data manager, choosing between a click call and a
 * text-change call by the fromClick flag.
 */
package com.quavodex.ses.scspt.data.datasource.search

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.AppContainer

class RemoteSearchDataSource(
    private val dataManagerProvider: DataManagerProvider
) : SearchDataSource {
    /**
     * Needs no setup, so init always succeeds.
     */
    override suspend fun init(container: AppContainer): Result<Unit> {
        return Result.success(Unit)
    }

    override suspend fun search(container: AppContainer, searchText: String, fromClick: Boolean): Result<Unit> {
        if (fromClick) {
            dataManagerProvider.dataManager.onClick(container)
        } else {
            // The typing path passes only the container's uuid and the current text, while a click
            // passes the whole container.
            dataManagerProvider.dataManager.onChanging(container.uuid, searchText)
        }
        return Result.success(Unit)
    }
}
