/*
 * Maps an event list area keeping every child, visible or not, in its original order.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea

import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.ui.compose.asImmutableList

class FrameEventListAreaMapper : FrameAreaMapper() {
    /**
     * toMutableList first copies the children into a new list.
     */
    override fun toFrameAreaModel(area: AppFrameArea): FrameAreaUIModel =
        FrameAreaUIModel(
            title = area.title ?: "",
            children = area.children.toMutableList().asImmutableList()
        )
}
