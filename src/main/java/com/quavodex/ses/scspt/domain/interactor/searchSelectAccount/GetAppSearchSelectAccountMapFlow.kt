/*
 * Provides a cold Flow of UI models driven by another flow. Collecting it collects the source
 * through a GetAppSearchSelectAccountMapCollector, which builds one model from the same dto and
 * interactor for every source emission.
 */
package com.quavodex.ses.scspt.domain.interactor.searchSelectAccount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.quavodex.ses.scspt.domain.model.searchSelectAccount.AppSearchSelectAccountUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount

// Maps every value of the source flow to the UI model of the given account.
class GetAppSearchSelectAccountMapFlow(private val source: Flow<Any?>, private val interactor: AppSearchSelectAccountInteractor, private val dto: AppSearchSelectAccount) :
    Flow<AppSearchSelectAccountUIModel> {
    /**
     * Each collection makes a fresh collector over the source, so every collector gets its own
     * mapping.
     */
    override suspend fun collect(collector: FlowCollector<AppSearchSelectAccountUIModel>) {

        // The source's values are not used here, and each one only starts a new mapping of the
        // dto.
        val result = source.collect(GetAppSearchSelectAccountMapCollector(collector, interactor, dto))

        // Returns Unit once the source completes; an exception from the source or from toUiModel
        // propagates out of this call.
        return result
    }

}
