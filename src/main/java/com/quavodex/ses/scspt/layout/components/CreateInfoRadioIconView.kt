/*
 * Creates the icon view for an info radio row: given a Context, it returns an IconFontView showing
 * the choice's icon glyph at the regular icon size in the strong highlight colour.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem
import com.quavodex.ses.scspt.ui.util.IconFontView

internal class CreateInfoRadioIconView(
    private val choiceItem: AppChoiceItem,
) : (Context) -> IconFontView by { context ->
    IconFontView(context).apply {
        // When infoIconTitleText is null, iconText is set to null.
        iconText = choiceItem.infoIconTitleText?.icon
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sizeIconRegular))
        setTextColor(ContextCompat.getColor(context, R.color.colorIconHighlightStrong))
    }
}
