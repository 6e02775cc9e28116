package com.quavodex.ses.scspt.data.repository

import com.quavodex.ses.scspt.data.datasource.search.SearchDataSource
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Repository that asks the local search data source first and falls back
 * to the remote one when the local call fails.
 *
 * @constructor Create Search repository
 */
class SearchRepository(
    // Local DataSource component.
    private val localDataSource: SearchDataSource,
    // Remote DataSource component.
    private val remoteDataSource: SearchDataSource) {

    /**
     * Initializes the local data source and falls back to the remote one
     * if that fails.
     *
     * @param container the data to pass to the sub-component.
     */
    suspend fun init(container: AppContainer) {
        // The remote init runs only when the local call returns a failed Result; its own result is
        // discarded, so a remote failure is not reported to the caller.
        localDataSource.init(container).onFailure {
            remoteDataSource.init(container)
        }
    }

    /**
     * Searches the local data source and falls back to the remote one
     * if that fails.
     */
    suspend fun search(container: AppContainer, query: String, exact: Boolean) {
        // Same fallback as init: the remote search runs only on local failure, and neither result
        // is returned.
        localDataSource.search(container, query, exact).onFailure {
            remoteDataSource.search(container, query, exact)
        }
    }
}
