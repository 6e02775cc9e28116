/*
 * Builds the history UI model from a history element, turning a null title or text into an empty
 * string and passing file attachments through as given.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.domain.mapper.InfoHistoryMapper
import com.quavodex.ses.scspt.domain.model.InfoHistoryUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class InfoHistoryInteractor(
    private val mapper: InfoHistoryMapper
) {
    // Emits the UI model built from the given history element.
    fun getInfoHistory(infoElement: DAppInfoHistory): Flow<InfoHistoryUIModel> =
        flowOf(infoElement).map {
            // Built anew each time the flow is collected, from the captured element, which is also
            // its only emitted value.
            InfoHistoryUIModel(
                title = infoElement.title.orEmpty(),
                desc = infoElement.text.orEmpty(),
                attachments = infoElement.fileAttachments
            )
        }

    /**
     * Sets the same fields as the Flow path, so a change to the model's construction must be made
     * in both places.
     */
    fun toHistoryUIModel(
        dAppInfoHistory: DAppInfoHistory
    ) = InfoHistoryUIModel(
        title = dAppInfoHistory.title.orEmpty(),
        desc = dAppInfoHistory.text.orEmpty(),
        attachments = dAppInfoHistory.fileAttachments
    )
}
