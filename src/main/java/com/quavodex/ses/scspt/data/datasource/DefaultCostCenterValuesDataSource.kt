/*
 * Keeps local cost-center, cost-type, cost-unit and VCostId records behind
 * CostCenterValuesDataSource, passing each read and write to CostCenterValuesDAO and converting
 * between domain models and entities. AccountPart chooses which of the three cost tables a call
 * uses. loadAccountParts empties the tables, storeAccountValues and findAccountValues fill them,
 * and the remaining methods read them back. No state is held here beyond the DAO.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.dao.CostCenterValuesDAO
import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import com.quavodex.ses.scspt.domain.model.bookcostcenter.VCostId
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount.AccountPart
import timber.log.Timber

class DefaultCostCenterValuesDataSource(
    private val dao: CostCenterValuesDAO
) : CostCenterValuesDataSource {

    /**
     * Only empties the cost-center, cost-type, cost-unit and VCostId tables, in that order.
     * Nothing is loaded; refilling is left to findAccountValues and storeAccountValues.
     */
    override suspend fun loadAccountParts() {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} clear all")
        dao.clearCostCenters()
        dao.clearCostTypes()
        dao.clearCostUnits()
        dao.clearVCostIds()
    }

    /**
     * The term goes to the DAO unwrapped, unlike the paged search. The result is null when the DAO
     * finds no match.
     */
    override suspend fun searchAccountValues(part: AccountPart, searchTerm: String): CostModel? {
        return when (part) {
            AccountPart.COST_CENTER -> {
                dao.findCostCenter(searchTerm)?.toCostModel()
            }

            AccountPart.COST_TYPE -> {
                dao.findCostType(searchTerm)?.toCostModel()
            }

            AccountPart.COST_UNIT -> {
                dao.findCostUnit(searchTerm)?.toCostModel()
            }
        }
    }

    /**
     * Nothing is cleared first, so a second call without loadAccountParts reuses ids from 1
     * upward. What then happens depends on the DAO's insert conflict rule.
     */
    override suspend fun storeAccountValues(values: ArrayList<VCostId>) {
        val list = values
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} store vcostids: ${list.size}")
        // Entries are numbered starting at 1 in list order
        dao.insertVCostIds(ArrayList(list.mapIndexed { index, model -> model.toEntity(index + 1L) }))
    }

    /**
     * Inserts the keys into the table for part rather than looking them up. An empty list still
     * reaches the DAO as an empty insert.
     */
    override suspend fun findAccountValues(part: AccountPart, keys: List<CostModel>) {
        val list = keys
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} store $part: ${list.size}")
        when (part) {
            AccountPart.COST_CENTER -> {
                dao.insertCostCenters(ArrayList(list.map { it.toCostCenterEntity() }))
            }

            AccountPart.COST_TYPE -> {
                dao.insertCostTypes(ArrayList(list.map { it.toCostTypeEntity() }))
            }

            AccountPart.COST_UNIT -> {
                dao.insertCostUnits(ArrayList(list.map { it.toCostUnitEntity() }))
            }
        }
    }

    /**
     * The page (the last id read) and pageSize values go to the DAO unchanged and are not checked here.
     */
    override suspend fun searchAccountValuesPage(
        part: AccountPart,
        query: String,
        pageSize: Int,
        page: Int
    ): List<CostModel> {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} read $part $query $page $pageSize")
        // For example, "abc" becomes "*abc*". Asterisks already inside the query pass through
        // unchanged.
        val q = "*$query*"
        return when (part) {
            AccountPart.COST_CENTER -> {
                dao.readCostCenters(q, pageSize, page)
                    .map { it.toCostModel() }
            }

            AccountPart.COST_TYPE -> {
                dao.readCostTypes(q, pageSize, page)
                    .map { it.toCostModel() }
            }

            AccountPart.COST_UNIT -> {
                dao.readCostUnits(q, pageSize, page)
                    .map { it.toCostModel() }
            }
        }
    }

    /**
     * Returns the DAO's row count for the same "*query*" pattern that searchAccountValuesPage
     * uses.
     */
    override suspend fun findAccountValue(part: AccountPart, query: String): Int {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} count $part: $query")
        val q = "*$query*"
        return when (part) {
            AccountPart.COST_CENTER -> {
                dao.countCostCenters(q)
            }

            AccountPart.COST_TYPE -> {
                dao.countCostTypes(q)
            }

            AccountPart.COST_UNIT -> {
                dao.countCostUnits(q)
            }
        }
    }

    /**
     * Only reads every stored VCostId back and maps it; nothing is deleted.
     */
    override suspend fun clearAccountValues(): List<VCostId> {
        Timber.d("[CostCenterLoading] ${DefaultCostCenterValuesDataSource::class.simpleName} store read vcostids")
        return dao.readVCostIds().map { it.toVCostId() }
    }
}
