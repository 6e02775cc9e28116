/*
 * Converts one simple-day entry into its model through the injected mapper, either as a one-value
 * cold Flow or by a direct synchronous call.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.InfoElementSimpleDayMapper
import com.quavodex.ses.scspt.domain.model.InfoElementSimpleDayModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoSimpleDayEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class InfoElementSimpleDayInteractor(
    private val mapper: InfoElementSimpleDayMapper
) {
    // Emits the model mapped from the given entry.
    fun getInfoElementSimpleDayModel(dto: DAppInfoSimpleDayEntry): Flow<InfoElementSimpleDayModel> =
        flowOf(dto).map { mapper.toModel(dto) }

    /**
     * Runs the mapper once, right away, while the Flow method above runs it lazily and again for
     * each collection.
     */
    fun toSimpleDayModel(dAppInfoSimpleDayEntry: DAppInfoSimpleDayEntry) =
        mapper.toModel(dAppInfoSimpleDayEntry)
}
