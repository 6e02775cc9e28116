/*
 * Turns a parsed block container into one of three UI models: an expandable card for menu groups,
 * an empty marker when no children remain, or a plain data model holding the children. The
 * children are chosen first and receive the container's technical attributes, so every result
 * carries them.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.AppBlockContainerDataModel
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIEmptyModel
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIExpandableCardModel
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIModel
import com.quavodex.ses.scspt.model.expandState
import com.quavodex.ses.scspt.model.newModal
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockMenuGroupContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

object AppBlockContainerMapper {

    fun toUiModel(container: AppBlockContainer): AppBlockContainerUIModel {
        val children = when (container.blockCategory) {
            // Dashboard containers skip a level and show the children of their first child, or
            // none if it has no first child. Other categories drop features bands and children
            // flagged newModal.
            BlockCategories.DASHBOARDTYPE -> container.children.getOrNull(0)?.children.orEmpty()
            else -> container.children.filter { it !is AppTableFeaturesBand && !it.newModal }
        }.onEach { child -> child.technicalAttributes.putAll(container.technicalAttributes) }

        // Menu groups are checked first, so they become a card even with no children.
        return if (container.blockCategory == BlockCategories.MENUGROUPTYPE) {
            AppBlockContainerUIExpandableCardModel(
                children = children,
                title = container.mainTitle ?: "",
                icon = container.icon ?: "",
                isExpanded = (container as? AppBlockMenuGroupContainer)?.expandedState?.value == "true" || container.expandState
            )
        } else if (children.isEmpty()) {
            AppBlockContainerUIEmptyModel
        } else {
            AppBlockContainerDataModel(
                children = children
            )
        }
    }
}
