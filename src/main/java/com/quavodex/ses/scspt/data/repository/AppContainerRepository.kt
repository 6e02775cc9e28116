/*
 * Exposes app containers from a cached data source, either as a flow of updates for one id or as a
 * single immediate lookup.
 */
package com.quavodex.ses.scspt.data.repository

import com.quavodex.ses.scspt.data.datasource.CachedDataSource
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.flow.Flow

class AppContainerRepository(
    private val cachedDataSource: CachedDataSource
) {

    fun watchAppContainer(appContainerId: String): Flow<AppContainer> {
        return cachedDataSource.getAppContainerFlow(appContainerId)
    }

    /**
     * Nullable result, so callers must handle an id the cache cannot supply.
     */
    fun loadAppContainer(appContainerId: String): AppContainer? {
        return cachedDataSource.getAppContainer(appContainerId)
    }
}
