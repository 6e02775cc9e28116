package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.AppDataLabelMapper
import com.quavodex.ses.scspt.domain.mapper.DataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each call maps the label dto it is given, either once directly or on every flow emission.
 */
class DataLabelInteractor(
    private val mapper: AppDataLabelMapper
) {
    // Every emission of the flow re-maps the given dto, not the emitted value.
    fun getDataLabel(flow: Flow<AppDataLabel>, dto: AppDataLabel): Flow<DataLabel> =
        flow.map { mapper(dto) }

    /**
     * Maps one dto immediately, without a flow.
     */
    fun toDataLabel(label: AppDataLabel) = mapper(label)
}
