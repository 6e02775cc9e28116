/*
 * Maps an icon-title-text action DTO to a UI model, joining the title lines with newlines and
 * keeping only the visible action buttons. When a server feature flag is on and more than three
 * buttons remain, some of them are collapsed behind a more button.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextActionUIModel
import com.quavodex.ses.scspt.model.hasServerFeatureId
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoIconTitleTextAction
import com.quavodex.ses.scspt.singletons.AppContainersManager

class InfoIconTitleTextActionMapper(private val appContainersManager: AppContainerDecorator) {

    fun toUIModel(action: DAppInfoIconTitleTextAction): InfoIconTitleTextActionUIModel {
        val titles = action.title.joinToString("\n")
        val texts = action.text
        val icon = action.icon
        val buttons = action.action.filter { it.visible }
        // This changes the button objects themselves: each one gets the freestyle handling and
        // takes the action's parent when it has none.
        buttons.forEach {
            MoreButtonHelperMapper.handleFreestyleOptionButtons(it)
            if (it.parent == null) {
                it.parent = action.parent
            }
        }

        val useMoreButtonLogic =
            (appContainersManager as AppContainersManager).hasServerFeatureId(AppFeatures.AppFeature.VFNZ_1319)

        // With five visible buttons, the result is the more button followed by the last two
        // buttons, three in total.
        val finalButtons = if (useMoreButtonLogic && buttons.size > MAX_VISIBLE_ACTIONS) {
            listOf(MoreButtonHelperMapper.getOrCreateMoreButton(buttons)) + buttons.takeLast(MAX_VISIBLE_ACTIONS - 1)
        } else {
            buttons
        }

        return InfoIconTitleTextActionUIModel(
            title = titles,
            others = texts,
            icon = icon,
            buttons = finalButtons
        )
    }


    companion object {
        private const val MAX_VISIBLE_ACTIONS = 3
    }
}
