/*
 * Maps the user menu area from the offline controller's user menu block view and ignores the
 * area's own children. Each child taken, along with its whole subtree, is tagged as offline before
 * it goes into the model.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea

import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.ui.compose.asImmutableList

class FrameUserMenuAreaMapper(
    val offlineController: FrameAreaUserMenuController,
) : FrameAreaMapper() {
    override fun toFrameAreaModel(area: AppFrameArea) =
        FrameAreaUIModel(
            title = area.title ?: "",
            children =
                buildList {
                    // If the block view or its children are null, the model gets an empty list.
                    // The tagging changes the controller's containers in place.
                    offlineController.userMenuBlockView
                        ?.children
                        ?.onEach { markOffline(it) }
                        ?.let { addAll(it) }
                }.asImmutableList(),
        )

    companion object {
        fun markOffline(container: AppContainer) {
            container.technicalAttributes["isOffline"] = true
            container.children.forEach { child -> markOffline(child) }
        }
    }
}
