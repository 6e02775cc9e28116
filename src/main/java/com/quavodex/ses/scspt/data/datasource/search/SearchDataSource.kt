/*
 * Contract for search sources: init prepares a container, and search handles either a typed query
 * or a click.
 */
package com.quavodex.ses.scspt.data.datasource.search

import com.quavodex.ses.scspt.parser.AppContainer

interface SearchDataSource {
    suspend fun init(container: AppContainer): Result<Unit>
    suspend fun search(container: AppContainer, searchText: String, fromClick: Boolean): Result<Unit>
}
