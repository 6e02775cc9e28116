/*
 * Turns each upstream emission into a new list of status message models. The received value is
 * discarded, and the stored DTO is mapped again through the interactor's mapper with the flag
 * false.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport
import kotlinx.coroutines.flow.FlowCollector
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import kotlinx.collections.immutable.ImmutableList

class AppStatusMessageFlagOffCollector<T>(
    private val collector: FlowCollector<ImmutableList<AppStatusMessageUIModel>>,
    private val interactor: AppStatusMessageInteractor,
    private val dto: AppStatusMessageSupport
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(interactor.mapper.toStatusMessageModels(dto, false))
    }
}
