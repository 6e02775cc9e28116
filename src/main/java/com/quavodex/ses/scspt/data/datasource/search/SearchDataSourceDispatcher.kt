package com.quavodex.ses.scspt.data.datasource.search

import com.quavodex.ses.scspt.parser.AppContainer

/**
 * The injected set is never consulted, so every call fails.
 */
class SearchDataSourceDispatcher(
    private val dataSources: Set<@JvmSuppressWildcards DispatchableSearchDataSource>
) : SearchDataSource {
    // No registered source is ever selected for a container, so both calls report a failure.
    override suspend fun init(container: AppContainer): Result<Unit> {
        // The message includes the container so the failing caller can be identified.
        return Result.failure(IllegalStateException("DispatchableSearchDataSource not found for $container"))
    }

    override suspend fun search(container: AppContainer, searchText: String, fromClick: Boolean): Result<Unit> {
        return Result.failure(IllegalStateException("DispatchableSearchDataSource not found for $container"))
    }
}
