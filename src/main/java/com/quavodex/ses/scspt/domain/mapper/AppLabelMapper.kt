/*
 * Maps an AppLabel to a LabelModel, choosing its test id, color, font and line limits. A label
 * inside an AppStatePanel gets a fixed test id and a neutral color. Any other label is red when it
 * has the HIGHLIGHTED style and grey without it.
 */
package com.quavodex.ses.scspt.domain.mapper

import androidx.compose.ui.text.style.TextOverflow
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.LabelModel
import com.quavodex.ses.scspt.domain.model.TextFont
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppFontStyleSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatePanel

class AppLabelMapper {

    fun AppLabel.toLabelModel(): LabelModel {
        // The DEFAULT mold truncates to one line with an ellipsis, and any other mold allows
        // unlimited lines and clips.
        return LabelModel(
            uuid = uuid,
            testId = if (parent is AppStatePanel) "connection_status_label" else id,
            text = text.orEmpty(),
            textColor =
                when {
                    parent is AppStatePanel -> R.color.ses_neutral_22
                    !UiUtils.hasStyle(styles, UiUtils.Style.HIGHLIGHTED) -> R.color.categoryGrey_500
                    else -> R.color.highlight_red
                },
            textStyle = when {
                // Labels without the highlight style use the category font. Highlighted labels use
                // the highlight font only when bold, and the default font otherwise.
                !UiUtils.hasStyle(styles, UiUtils.Style.HIGHLIGHTED) -> TextFont.FontCategoryLabel
                UiUtils.hasStyle(
                    styles,
                    UiUtils.Style.HIGHLIGHTED
                ) && fontStyles.contains(AppFontStyleSupport.FontStyle.BOLD) -> TextFont.FontTextHighlight

                else -> TextFont.FontTextDefault
            },
            maxLines = if (mold == AppLabel.Mold.DEFAULT) 1 else Int.MAX_VALUE,
            ellipseSize = if (mold == AppLabel.Mold.DEFAULT) TextOverflow.Ellipsis else TextOverflow.Clip,
            isEnabled = enabled,
            isVisible = visible,
        )
    }
}
