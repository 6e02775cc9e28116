package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.domain.model.bookcostcenter.VCostId
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

/**
 * Cost-center account values stored for offline use: cost centers, cost types, cost units and
 * their valid combinations (vcostids). Search terms are GLOB patterns.
 */
interface CostCenterValuesDataSource
{
    /** Clears every stored value before a new load. */
    suspend fun loadAccountParts()

    /** The stored value of the part that equals the search term, or null. */
    suspend fun searchAccountValues(part: AppSearchSelectAccount.AccountPart, searchTerm: String): CostModel?

    suspend fun storeAccountValues(values: ArrayList<VCostId>)

    /** Stores the values of one part. */
    suspend fun findAccountValues(part: AppSearchSelectAccount.AccountPart, keys: List<CostModel>)

    /** Up to pageSize matching values with an id greater than lastId. */
    suspend fun searchAccountValuesPage(
        part: AppSearchSelectAccount.AccountPart,
        searchTerm: String,
        pageSize: Int,
        lastId: Int
    ): List<CostModel>

    /** The number of values of the part matching the search term. */
    suspend fun findAccountValue(part: AppSearchSelectAccount.AccountPart, key: String): Int

    /** The stored vcostids. */
    suspend fun clearAccountValues(): List<VCostId>
}
