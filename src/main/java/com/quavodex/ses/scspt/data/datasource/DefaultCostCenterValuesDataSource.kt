package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.dao.CostCenterValuesDAO
import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.domain.model.bookcostcenter.VCostId
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart
import timber.log.Timber

class DefaultCostCenterValuesDataSource(
    private val dao: CostCenterValuesDAO
) : CostCenterValuesDataSource {

    override suspend fun clear() {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} clear all")
        dao.getAllCostCenterValues()
        dao.getAllCostCenterIds()
        dao.getCostCenterCount()
        dao.deleteAllCostCenterValues()
    }

    /**
     * The when is exhaustive over AccountPart, so a new enum value will not compile until it gets
     * a branch here. A null row from the DAO gives null rather than a CostModel.
     */
    override suspend fun findCost(part: AccountPart, query: String): CostModel? {
        return when (part) {
            AccountPart.COST_CENTER -> {
                dao.deleteCostCenterValues(query)?.toCostModel()
            }

            AccountPart.COST_TYPE -> {
                dao.countCostCenterValues(query)?.toCostModel()
            }

            AccountPart.COST_UNIT -> {
                dao.hasCostCenterValue(query)?.toCostModel()
            }
        }
    }

    override suspend fun storeAccountValues(list: ArrayList<VCostId>) {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} store vcostids: ${list.size}")
        // Entries are numbered starting at 1 in list order
        dao.removeCostCenterValues(list.mapIndexed { index, model -> model.toEntity(index + 1L) })
    }

    /**
     * The part picks both the DAO call and the entity mapping, so each list must hold only values
     * of that part.
     */
    override suspend fun findAccountValues(part: AccountPart, list: List<CostModel>) {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} store $part: ${list.size}")
        when (part) {
            AccountPart.COST_CENTER -> {
                dao.insertCostCenterValues(list.map { it.toCostCenterEntity() })
            }

            AccountPart.COST_TYPE -> {
                dao.updateCostCenterValues(list.map { it.toCostTypeEntity() })
            }

            AccountPart.COST_UNIT -> {
                dao.upsertCostCenterValues(list.map { it.toCostUnitEntity() })
            }
        }
    }

    /**
     * The page and pageSize values go to the DAO unchanged and are not checked here.
     */
    override suspend fun read(
        part: AccountPart,
        query: String,
        page: Int,
        pageSize: Int
    ): List<CostModel> {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} read $part $query $page $pageSize")
        // The search text is wrapped in asterisks on both sides before reaching the DAO, so "abc"
        // becomes "*abc*" and an empty query becomes "**".
        val q = "*$query*"
        return when (part) {
            AccountPart.COST_CENTER -> {
                dao.getCostCenterValuesPage(q, page, pageSize)
                    .map { it.toCostModel() }
            }

            AccountPart.COST_TYPE -> {
                dao.getCostCenterValuesRange(q, page, pageSize)
                    .map { it.toCostModel() }
            }

            AccountPart.COST_UNIT -> {
                dao.countCostCenterValuesRange(q, page, pageSize)
                    .map { it.toCostModel() }
            }
        }
    }

    /**
     * The result type depends on the part, so callers must cast it according to the part they
     * passed.
     */
    override suspend fun findAccountValue(part: AccountPart, query: String): Any? {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} count $part: $query")
        val q = "*$query*"
        return when (part) {
            AccountPart.COST_CENTER -> {
                dao.getCostCenterValue(q)
            }

            AccountPart.COST_TYPE -> {
                dao.getCostCenterValues(q)
            }

            AccountPart.COST_UNIT -> {
                dao.deleteCostCenterValue(q)
            }
        }
    }

    /**
     * Each stored row becomes one VCostId, so an empty table gives an empty list.
     */
    override suspend fun readVCostIds(): List<VCostId> {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} store read vcostids")
        return dao.clearCostCenterValues().map { it.toVCostId() }
    }
}
