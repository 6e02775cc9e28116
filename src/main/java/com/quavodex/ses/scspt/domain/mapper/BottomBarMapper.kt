/*
 * Copies each frame area's title, icon, overlay and uuid onto the choice item at the same index of
 * the container's last selected area, creating the info object when it is absent. A null title
 * becomes an empty string. The extension returns that area, or null when none is selected.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleText

class BottomBarMapper {

    fun AppFrameAreaContainer.applyAreaInfoToChoiceItems() =
        lastSelectedArea?.apply {
            choiceItems.forEachIndexed { index, choiceItem ->
                val correspodingArea = this@applyAreaInfoToChoiceItems.children.getOrNull(index) as? AppFrameArea
                val infoIconTitleText = choiceItem.infoIconTitleText ?: DAppInfoIconTitleText()
                // Items with no frame area at their index keep their existing info, or receive an
                // empty one.
                if (correspodingArea != null) {
                    infoIconTitleText.title = mutableListOf(correspodingArea.title ?: "")
                    infoIconTitleText.icon = correspodingArea.icon
                    infoIconTitleText.iconOverlay = correspodingArea.iconOverlay
                    infoIconTitleText.text = mutableListOf(correspodingArea.uuid)
                }
                choiceItem.infoIconTitleText = infoIconTitleText
            }
        }
}
