/*
 * Converts DAppInfoFromTo DTOs into InfoElementFromToDataModel through the injected mapper. It can
 * map once, or give a flow that maps again each time a trigger flow emits.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.InfoElementFromToMapper
import com.quavodex.ses.scspt.domain.model.InfoElementFromToDataModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class InfoElementFromToInteractor(private val mapper: InfoElementFromToMapper) {

    /**
     * Map [DAppInfoFromTo] dto to [InfoElementFromToDataModel] data model.
     */
    fun toDataModel(dto: DAppInfoFromTo) = mapper.toDataModel(dto)

    // Maps [dto] again each time [updates] emits.
    fun getInfoElementFromToModel(dto: DAppInfoFromTo, updates: Flow<*>): Flow<InfoElementFromToDataModel> =
        updates.map { mapper.toDataModel(dto) }
}
