/*
 * Builds an icon-font button through a function object from Context to IconFontView. The
 * constructor fixes the icon, colours, buttons and view model, so every view it creates shares
 * them, and a click on any of them hands those buttons to the view model.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.actionSheet.toActions
import com.quavodex.ses.scspt.layout.components.groupCalendar.GroupCalendarViewModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.util.IconFontView

class MoreButtonFactory(
    private val moreActionsIcon: String?,
    private val context: Context,
    private val iconColorStateList: ColorStateList?,
    private val viewModel: GroupCalendarViewModel,
    private val appButtons : List<AppButton>,
    private val moreAppButton : AppButton,
) : (Context) -> IconFontView {
    companion object {
        /**
         * Living in the companion, this needs no factory instance; it sends the toActions
         * conversion, the uuid of moreAppButton and the unconverted list together.
         */
        fun handleMoreButtonClick(
            viewModel: GroupCalendarViewModel,
            appButtons: List<AppButton>,
            moreAppButton: AppButton,
            view: View
        ) {
            viewModel.onMoreButtonClick(
                appButtons.toActions(),
                moreAppButton.uuid,
                appButtons
            )
        }
    }

    // The view is created with the given context, while resources are resolved from the captured one.
    override fun invoke(context: Context): IconFontView {

        return IconFontView(
            context,
            0
        ).apply {
            id = R.id.moreActionsIcon
            // A null icon falls back to an empty string, and legacy-mode fromHtml turns the
            // toIconHtml markup into styled text.
            text = Html.fromHtml(iconFontManager.toIconHtml(moreActionsIcon ?: ""), Html.FROM_HTML_MODE_LEGACY)
            // getDimension already returns pixels, so the size is set in PX units; SP units would
            // scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@MoreButtonFactory.context.resources.getDimension(R.dimen.text_sz_1))
            setTextColor(iconColorStateList)
            gravity = Gravity.CENTER
            // Width and height read the same dimension truncated to int, so the button is square.
            layoutParams = ViewGroup.LayoutParams(
                this@MoreButtonFactory.context.resources.getDimension(R.dimen.icon_sz_sm).toInt(),
                this@MoreButtonFactory.context.resources.getDimension(R.dimen.icon_sz_sm).toInt()
            )
            setOnClickListener {
                handleMoreButtonClick(viewModel, appButtons, moreAppButton, it)
            }
        }
    }
}
