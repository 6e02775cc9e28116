/*
 * Extension functions that turn DAO entity flows into domain-model flows, one per entity type.
 * Each converts every upstream value and re-emits it, so the timing and count of emissions match
 * the source. List variants convert each element, and nullable variants emit null for null.
 */
package com.quavodex.ses.scspt.data.datasource

import com.quavodex.ses.scspt.db.entity.BookCostCenterEntity
import com.quavodex.ses.scspt.db.entity.BookCostCenterFavoriteEntity
import com.quavodex.ses.scspt.db.entity.CostCenterEntity
import com.quavodex.ses.scspt.db.entity.CostTypeEntity
import com.quavodex.ses.scspt.db.entity.CostUnitEntity
import com.quavodex.ses.scspt.domain.model.bookcostcenter.BookCost
import com.quavodex.ses.scspt.domain.model.bookcostcenter.CostModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

internal fun Flow<List<BookCostCenterFavoriteEntity>>.getAllFavorites() =
    transform { list -> emit(list.map { it.toBookCostCenterFavorite() }) }

/**
 * Cost centers, types and units all map to CostModel, so the result type does not tell them apart.
 */
internal fun Flow<List<CostCenterEntity>>.getAllCostCenters(): Flow<List<CostModel>> =
    transform { list -> emit(list.map { it.toCostModel() }) }

internal fun Flow<List<CostTypeEntity>>.getAllCostTypes(): Flow<List<CostModel>> =
    transform { list -> emit(list.map { it.toCostModel() }) }

internal fun Flow<List<CostUnitEntity>>.getAllCostUnits(): Flow<List<CostModel>> =
    transform { list -> emit(list.map { it.toCostModel() }) }

/**
 * A null entity emits null, and toBookCost is not called.
 */
internal fun Flow<BookCostCenterEntity?>.getBookCostById(): Flow<BookCost?> =
    transform { emit(it?.toBookCost()) }

internal fun Flow<CostCenterEntity?>.getCostCenter(): Flow<CostModel?> =
    transform { emit(it?.toCostModel()) }

internal fun Flow<CostTypeEntity?>.getCostType(): Flow<CostModel?> =
    transform { emit(it?.toCostModel()) }

/**
 * Uses the same null handling as the other single-item mappers.
 */
internal fun Flow<CostUnitEntity?>.getCostUnit(): Flow<CostModel?> =
    transform { emit(it?.toCostModel()) }
