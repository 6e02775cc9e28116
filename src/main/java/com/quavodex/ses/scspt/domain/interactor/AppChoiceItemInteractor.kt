/*
 * Maps an AppChoiceItem to BottomBarItem values through AppChoiceItemMapper, using its
 * AppSelectOne parent's selectedUuid. getAppChoice gives a live Flow that re-maps whenever the
 * item or that selection changes, and toBottomBarItem gives a one-off snapshot. Collecting the
 * live flow also writes the selected item's frame area into the shared ApplicationStatus.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.AppChoiceItemMapper
import com.quavodex.ses.scspt.domain.model.BottomBarItem
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class AppChoiceItemInteractor(
    private val mapper: AppChoiceItemMapper,
    private val applicationStatus: ApplicationStatus,
    private val appContainerInteractor: AppContainerInteractor
) {

    fun getAppChoice(item: AppChoiceItem): Flow<BottomBarItem> {
        // With no AppSelectOne parent this flow is empty, so combine then emits nothing.
        val selectedUuidFlow = (item.parent as? AppSelectOne)?.onPropertiesChangeFlow { selectedUuid } ?: emptyFlow()
        return combine(
            item.onPropertiesChangeFlow(),
            selectedUuidFlow
        ) { appChoice, selectedUuid ->
            appChoice to selectedUuid
        }.map {
            mapper.createBottomBarItem(it.first, it.second)
        }.onEach {
            // A selected choice becomes the home frame area
            if (it.isSelected()) updateHomeFrame(it)
        }
    }

    private fun updateHomeFrame(item: BottomBarItem) {
        // Stores null when the found container is not an AppFrameArea.
        applicationStatus.homeFrameArea = appContainerInteractor.findAppContainer(item.frameUUID) as? AppFrameArea
    }

    fun toBottomBarItem(item: AppChoiceItem): BottomBarItem {
        // Read once, so later selection changes are not reflected; null without an AppSelectOne
        // parent.
        val selectedUuid = (item.parent as? AppSelectOne)?.selectedUuid
        return mapper.createBottomBarItem(item, selectedUuid)
    }
}
