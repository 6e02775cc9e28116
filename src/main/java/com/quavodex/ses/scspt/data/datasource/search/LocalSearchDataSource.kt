/*
 * Thin adapter that exposes the dispatcher as a plain SearchDataSource and adds no logic of its
 * own.
 */
package com.quavodex.ses.scspt.data.datasource.search

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Search data source that forwards every call to the [SearchDataSourceDispatcher].
 */
class LocalSearchDataSource(
    private val dispatcher: SearchDataSourceDispatcher
) : SearchDataSource {
    /**
     * Results, failures included, are returned to the caller exactly as the dispatcher produces
     * them.
     */
    override suspend fun init(container: AppContainer): Result<Unit> = dispatcher.init(container)

    override suspend fun search(container: AppContainer, searchText: String, fromClick: Boolean): Result<Unit> =
        dispatcher.search(container, searchText, fromClick)
}
