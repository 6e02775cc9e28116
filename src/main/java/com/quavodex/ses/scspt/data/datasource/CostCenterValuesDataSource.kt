package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

/**
 * Cost-center account lookups; every method suspends and returns an untyped result that callers
 * must cast.
 */
interface CostCenterValuesDataSource
{
    suspend fun loadAccountParts(): Any

    suspend fun searchAccountValues(part: AppSearchSelectAccount.AccountPart, searchTerm: String): Any

    suspend fun storeAccountValues(values: ArrayList<*>): Any

    suspend fun findAccountValues(part: AppSearchSelectAccount.AccountPart, keys: List<*>): Any

    suspend fun searchAccountValuesPage(
        part: AppSearchSelectAccount.AccountPart,
        searchTerm: String,
        start: Int,
        maxNoValues: Int
    ): Any

    suspend fun findAccountValue(part: AppSearchSelectAccount.AccountPart, key: String): Any

    suspend fun clearAccountValues(): Any
}
