/*
 * Provides the default frame area mapping: the area's title, or an empty string, plus an immutable
 * list of only the visible children in their original order. Subclasses override toFrameAreaModel
 * to change which children are kept.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea

import kotlinx.collections.immutable.toImmutableList
import com.quavodex.ses.scspt.domain.model.frameArea.FrameAreaUIModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.asImmutableSnapshot
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

// Default mapper keeping only visible children; open so area-specific mappers can override the mapping.
open class FrameAreaMapper {
    open fun toFrameAreaModel(area: AppFrameArea): FrameAreaUIModel {
        val title = area.title ?: ""

        // The visibility filter runs on the snapshot returned by asImmutableSnapshot rather than
        // on the live children list.
        val filteredList = area.children
            .asImmutableSnapshot()
            .filter { child: AppContainer -> child.visible }
            .toImmutableList()

        return FrameAreaUIModel(
            title = title,
            children = filteredList
        )
    }
}
