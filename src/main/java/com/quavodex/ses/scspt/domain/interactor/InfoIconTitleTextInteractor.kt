/*
 * Turns an info icon title text element into a flow of UI models, and also offers a one-shot
 * mapping. The flow chain only decides when to rebuild. The mapper always reads the element
 * itself, so values emitted by the triggering flows are never used.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextMapper
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextUIModel
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class InfoIconTitleTextInteractor(
    private val mapper: InfoIconTitleTextMapper,
    private val appContainerInteractor: AppContainerRepository
) {

    // Inside a choice item the model is also rebuilt when the selection or the referenced frame area changes.
    fun getInfoIconTitleText(text: DAppInfoIconTitleText): Flow<InfoIconTitleTextUIModel?> =
        if (text.parent is AppChoiceItem) {
            // Each merged source only acts as a trigger. A missing select-one parent, or a loaded
            // container that is not a frame area, falls back to an empty flow, which leaves that
            // source silent. distinctUntilChanged then drops any rebuilt model equal to the
            // previous one.
            merge(
                text.onPropertiesChangeFlow(),
                (text.parent as? AppChoiceItem)?.let { item ->
                    (item.parent as? AppSelectOne)?.let { asSelectOne ->
                        asSelectOne.onPropertiesChangeFlow { selectedUuid }
                            ?.map { item.uuid == it }
                    }
                } ?: emptyFlow(),
                appContainerInteractor.loadAppContainer(text.text.firstOrNull().orEmpty())
                    .let { appContainer -> appContainer as? AppFrameArea }
                    ?.onPropertiesChangeFlow()
                    ?: emptyFlow(),
            )
        } else {
            text.onPropertiesChangeFlow()
        }.map { mapper.toPanelModel(text) }.distinctUntilChanged()

    /**
     * Builds the same model once, without subscribing to changes.
     */
    fun mapToUiModel(text: DAppInfoIconTitleText): InfoIconTitleTextUIModel {
        return mapper.toPanelModel(text)
    }
}
