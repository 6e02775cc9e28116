/*
 * Maps an AppFlyout to a flyout UI model by its mold. An alert takes its title, its text and up to
 * three buttons from the first submits band child. Details and every other mold take their content
 * from the first child that is not a submits band, and details also keeps the title.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.AlertButtonModel
import com.quavodex.ses.scspt.domain.model.AppFlyoutUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import kotlinx.collections.immutable.toImmutableList

class AppFlyoutMapper {

    companion object {
        private const val MAX_ALERT_BUTTONS = 3
    }

    fun AppFlyout.toFlyoutModel(): AppFlyoutUIModel {
        return when (this.mold) {
            AppFlyout.Mold.ALERT -> {
                val submitsBand = children.find { it is AppSubmitsBand }
                // Buttons are coded by position: the first gets -1, the second -2 and the third
                // -3. A missing button text becomes empty, and with no submits band the list is
                // empty.
                val buttons = submitsBand?.children
                    ?.filterIsInstance<AppButton>()
                    ?.take(MAX_ALERT_BUTTONS)
                    ?.mapIndexed { index, appButton ->
                        AlertButtonModel(
                            text = appButton.text.orEmpty(),
                            which = AlertButtonModel.Which.fromCode(-(index + 1)),
                            uuid = appButton.uuid
                        )
                    }.orEmpty()
                // The alert is built unconsumed, and a missing title or alert text becomes an
                // empty string.
                AppFlyoutUIModel.Alert(
                    title = title.orEmpty(),
                    message = alertText.orEmpty(),
                    buttons = buttons.toImmutableList(),
                    isConsumed = false
                )
            }

            AppFlyout.Mold.DETAILS -> {
                val defaultModel = toDefaultModel()
                AppFlyoutUIModel.Details(
                    content = defaultModel.content,
                    title = title
                )

            }

            else -> toDefaultModel()
        }
    }

    fun AppFlyout.toDefaultModel(): AppFlyoutUIModel.Default {
        return AppFlyoutUIModel.Default(
            content = children.find { it !is AppSubmitsBand }
        )
    }
}
