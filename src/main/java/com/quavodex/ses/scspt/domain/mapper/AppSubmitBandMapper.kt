/*
 * Turns a submits band into a UI model holding its visible buttons, a layout type and, for crowded
 * bands, a button that gathers further actions. Only button children are considered, and the
 * overflow button is found among them or obtained from MoreButtonHelperMapper.
 */
package com.quavodex.ses.scspt.domain.mapper

import android.content.Context
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.SubmitBandUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand

class AppSubmitBandMapper(private val moreActionsButton: () -> String) {

    /**
     * The resource string is read only when the lambda runs, which happens only when a more button
     * has to be relabeled.
     */
    constructor(context: Context) : this( {context.resources.getString(R.string.more_actions_button_label)})

    fun mapSubmitBand(
        submitBand: AppSubmitsBand
    ): SubmitBandUIModel {

        val children = submitBand.children.filterIsInstance<AppButton>()

        // Hidden buttons are dropped, and so are dialog-cancel buttons whose direct parent is a
        // submits band; a dialog-cancel button nested elsewhere is kept.
        val buttons = children.filter { button -> button.visible && !(button.mold == AppButton.Mold.DIALOG_CANCEL && button.parent is AppSubmitsBand) }
        val type =
            if (submitBand.parent is AppFlyout) SubmitBandUIModel.Type.APP_FLY_OUT else SubmitBandUIModel.Type.DEFAULT
        var moreButton: AppButton? = null
        // With fewer than three visible buttons no more button is set, so the model gets null.
        if (buttons.size >= 3) {
            moreButton = buttons.firstOrNull { MoreButtonHelperMapper.isMoreButton(it) }

            if (moreButton == null) {
                // A button from the helper is restyled in place as a dialog opener with the
                // localized label and no icon.
                moreButton = MoreButtonHelperMapper.getOrCreateMoreButton(buttons)
                moreButton.mold = AppButton.Mold.DIALOG
                moreButton.text = moreActionsButton()
                moreButton.icon = null
            }
        }
        return SubmitBandUIModel(subType = type, child = buttons, moreActionsButton = moreButton)
    }
}
