/*
 * Picks the colors and the text for a key figure table row from its styles.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowKeyFigure

object AppTableRowKeyFigureMapper {

    /**
     * A missing value shows as an empty string.
     */
    fun toTableRowKeyFigureUIModel(model: AppTableRowKeyFigure) =
        TableRowKeyFigureUIModel(
            keyFigureIconColor = when {
                // MARKED wins over NEGATIVE_VALUE for both colors; with neither style the icon
                // gets no color and the figure uses the plain table text color.
                UiUtils.hasStyle(model.styles, UiUtils.Style.MARKED) -> R.color.colorTextError
                UiUtils.hasStyle(model.styles, UiUtils.Style.NEGATIVE_VALUE) -> R.color.colorTextWarning
                else -> null
            },
            keyFigure = model.value.orEmpty(),
            keyFigureColor =
            when {
                UiUtils.hasStyle(model.styles, UiUtils.Style.MARKED) -> R.color.colorTextTabSelected
                UiUtils.hasStyle(
                    model.styles,
                    UiUtils.Style.NEGATIVE_VALUE
                ) -> R.color.colorTextKeyFigure
                else -> R.color.colorTextTable
            },
        )

}
