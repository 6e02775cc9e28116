/*
 * Maps one icon-title-text-action element to its UI model through the injected mapper, offered
 * both as a one-value cold Flow and as a direct call.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextActionMapper
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextActionUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class InfoIconTitleTextActionInteractor(
    private val mapper: InfoIconTitleTextActionMapper
) {

    // Emits the UI model mapped from the given action element.
    fun getInfoIconTitleTextAction(
        infoElement: DAppInfoIconTitleTextAction
    ): Flow<InfoIconTitleTextActionUIModel> =
        flowOf(infoElement).map { mapper.toUIModel(infoElement) }

    /**
     * Calls the mapper immediately, whereas the Flow method defers it until collection and repeats
     * it for each collector.
     */
    fun toIconTitleTextActionUIModel(
        dAppInfoIconTitleTextAction: DAppInfoIconTitleTextAction
    ) = mapper.toUIModel(dAppInfoIconTitleTextAction)
}
