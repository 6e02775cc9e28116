/*
 * Converts one parsed dashboard info-text entry into its domain model. The label is trimmed, and a
 * missing label, icon, icon colour or value becomes an empty string, while the unit is passed
 * through and may stay null.
 */
package com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText

import com.quavodex.ses.scspt.domain.model.tableDashboardInfoText.DashboardBasicInfoTextEntryModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.layout.utils.UiUtils.Style
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry

object DashboardBasicInfoTextEntryMapper {

    fun toModel(source: AppDashboardBasicInfoTextEntry): DashboardBasicInfoTextEntryModel =
        source.run {
            DashboardBasicInfoTextEntryModel(
                keyFigureLabel = text?.trim() ?: "",
                statusIcon = icon ?: "",
                statusIconColor = iconColor ?: "",
                keyFigure = value ?: "",
                style = when {
                    // The first matching style wins, so an entry marked both MARKED and SMALL gets
                    // MARKED, and an entry with none of the three gets DEFAULT.
                    UiUtils.hasStyle(styles, Style.MARKED) -> Style.MARKED
                    UiUtils.hasStyle(styles, Style.HIGHLIGHTED) -> Style.HIGHLIGHTED
                    UiUtils.hasStyle(styles, Style.SMALL) -> Style.SMALL
                    else -> Style.DEFAULT
                },
                unit = valueUnit,
            )
        }
}
