/*
 * Builds the "more actions" icon button as an IconFontView, using the view factory signature
 * (Context) -> IconFontView. The button shows an icon-font glyph and takes its size and color from
 * resources. A click launches a coroutine in the supplied scope that opens an ActionSheet listing
 * appButtons and passes each chosen item to a new MoreButtonActionCallback. The constructor
 * context supplies resources and the activity for the sheet; the invoke argument only constructs
 * the view.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.Context
import android.content.res.ColorStateList
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.layout.components.ActionSheet
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.util.IconFontView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MoreButtonViewFactory(
    private val moreActionsIcon: String?,
    private val context: Context,
    private val iconColorStateList: ColorStateList,
    private val composableScope: CoroutineScope,
    private val appButtons: List<AppButton>,
    private val dataManagerProvider: DataManagerProvider,
) : (Context) -> IconFontView {
    override fun invoke(it: Context): IconFontView {
        return IconFontView(it).apply {
            id = R.id.actionSheetButton
            // A null icon name becomes an empty string before lookup, and the looked-up code is
            // parsed as legacy-mode HTML, so the shown text is the rendered result rather than the
            // raw code string.
            text = moreActionsIcon
                .let { iconFontManager.getIconFontCode(it ?: "") }
                .let { stringCode -> Html.fromHtml(stringCode, Html.FROM_HTML_MODE_LEGACY) }

            // getDimension already returns pixels, so the size is set in PX units; an SP unit here
            // would scale the value a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                this@MoreButtonViewFactory.context.resources.getDimension(R.dimen.sizeIconRegular)
            )
            setTextColor(iconColorStateList)
            gravity = Gravity.CENTER
            // Both sides use sizeSquare4, so the button is square.
            layoutParams = ViewGroup.LayoutParams(
                this@MoreButtonViewFactory.context.resources.getDimension(R.dimen.sizeSquare4).toInt(),
                this@MoreButtonViewFactory.context.resources.getDimension(R.dimen.sizeSquare4).toInt()
            )
            setOnClickListener {
                composableScope.launch {
                    val callback = MoreButtonActionCallback(composableScope, dataManagerProvider)
                    // The cast throws ClassCastException unless the constructor context is an
                    // AppCompatActivity; this@apply passes the button view itself.
                    ActionSheet.createActionSheet(
                        this@MoreButtonViewFactory.context,
                        this@MoreButtonViewFactory.context as AppCompatActivity,
                        appButtons,
                        this@apply,
                    ) { callback(it) }
                }
            }
        }
    }
}
