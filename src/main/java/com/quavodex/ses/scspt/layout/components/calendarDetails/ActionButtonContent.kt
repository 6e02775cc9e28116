/*
 * Draws an action button's glyph as a FontIcon sized from a dimension resource and tinted with the
 * color resource the button names, or a default color when it names none or the name does not
 * resolve.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.layout.utils.getDimensionInDp

@Composable
internal fun ActionButtonContent(
    appButton: AppButton,
    context: Context
) {
    // A missing icon is passed on as an empty string rather than skipping the FontIcon call.
    val iconFont = appButton.icon ?: ""
    val iconColor = appButton.iconColor
    val colorId = if (iconColor != null) {
        // getIdentifier returns 0 when no color resource has this name; the default icon color
        // is used then.
        context.resources.getIdentifier(iconColor, "color", context.packageName)
            .takeIf { it != 0 } ?: R.color.icon_white_blue
    } else {
        R.color.icon_white_blue
    }
    val iconColorResource = colorResource(id = colorId)
    FontIcon(
        Modifier.size(getDimensionInDp(R.dimen.gui2_icon_fontsize_kub)),
        iconFont,
        iconColorResource
    )
}
