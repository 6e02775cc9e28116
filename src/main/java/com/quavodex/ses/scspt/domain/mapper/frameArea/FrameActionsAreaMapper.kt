/*
 * Builds the UI model for an actions frame area. It keeps only children whose doOnCreate attribute
 * is not false and that are either menu-group block containers or block-link buttons (online or
 * offline mold). The title defaults to an empty string, and unlike the default mapper, visibility
 * is not checked.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea

import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.ui.compose.asImmutableList

class FrameActionsAreaMapper : FrameAreaMapper() {
    override fun toFrameAreaModel(area: AppFrameArea): FrameAreaUIModel {
        // A missing doOnCreate attribute counts as true, so a child is kept unless the attribute
        // is explicitly false.
        fun getDoOnCreate(container: AppContainer): Boolean = container.technicalAttributes["doOnCreate"] as Boolean? ?: true
        fun isMenuGroup(container: AppContainer): Boolean =
            (container as? AppBlockContainer)?.blockCategory == BlockCategories.MENUGROUPTYPE
        // Non-buttons give a null mold here, and the let block compares that null to both molds,
        // so they yield false.
        fun isAllowedButtonMold(container: AppContainer): Boolean =
            (container as? AppButton)?.mold.let { mold -> mold == AppButton.Mold.BLOCK_LINK || mold == AppButton.Mold.BLOCK_LINK_OFFLINE }

        val title = area.title ?: ""

        val filteredList = buildList {
            addAll(
                area.children.filter { child: AppContainer ->
                    // keep menu groups and block link buttons that are created
                    getDoOnCreate(child) && (isMenuGroup(child) || isAllowedButtonMold(child))
                }
            )
        }
        return FrameAreaUIModel(
            title = title,
            children = filteredList.asImmutableList()
        )
    }
}
