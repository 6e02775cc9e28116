/*
 * Turns each value received from a source flow into one UI model by running the held dto through
 * the interactor, then hands that model to the downstream collector.
 */
package com.quavodex.ses.scspt.domain.interactor.searchSelectAccount

import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.searchSelectAccount.AppSearchSelectAccountUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

class GetAppSearchSelectAccountMapCollector<T>(private val downstream: FlowCollector<AppSearchSelectAccountUIModel>, private val interactor: AppSearchSelectAccountInteractor, private val dto: AppSearchSelectAccount) :
    FlowCollector<T> {
    /**
     * The emitted value is ignored and the model is rebuilt from the dto, which reads its state at
     * emit time.
     */
    override suspend fun emit(value: T) {
        val model = interactor.toUiModel(dto)

        // The call suspends until the downstream collector has handled the model, so the source's
        // emit waits on it too.
        return downstream.emit(model)
    }

}
