/*
 * Builds a bottom-bar item from a choice item, marking it selected when its uuid equals the given
 * one.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.BottomBarItem
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem

object AppChoiceItemMapper {

    fun createBottomBarItem(item: AppChoiceItem, behaviorSubjectChoiceUUID: String?) = BottomBarItem(
        id = item.id,
        uuid = item.uuid,
        frameUUID = item.infoIconTitleText?.text?.joinToString(" ") ?: "",
        isSelected = item.uuid == behaviorSubjectChoiceUUID,
        infoText = item.infoIconTitleText?.also {
            // Side effect: sets the info text's parent to this item before storing it.
            it.parent = item
        },
        isEnabled = item.enabled,
        isVisible = item.visible,

    )
}
