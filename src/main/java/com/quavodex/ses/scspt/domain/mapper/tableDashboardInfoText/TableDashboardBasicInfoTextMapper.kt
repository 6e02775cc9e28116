/*
 * Converts a parsed dashboard info-text table into its domain model, with a missing title or icon
 * becoming an empty string. Each child row is unwrapped to its entry, which becomes an entry model
 * paired with that entry's uuid. The entry fields are built inline by the same rules as
 * DashboardBasicInfoTextEntryMapper.toModel, so a change to either must be repeated in the other.
 */
package com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText

import com.quavodex.ses.scspt.domain.model.tableDashboardInfoText.DashboardBasicInfoTextEntryModel
import com.quavodex.ses.scspt.domain.model.tableDashboardInfoText.RowDashboardBasicInfoTextUIModel
import com.quavodex.ses.scspt.domain.model.tableDashboardInfoText.TableDashboardBasicInfoTextModel
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.layout.utils.UiUtils.Style
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardBasicInfoText

object TableDashboardBasicInfoTextMapper {

    fun toModel(source: AppTableDashboardBasicInfoText): TableDashboardBasicInfoTextModel =
        source.run {
            TableDashboardBasicInfoTextModel(
                title = title ?: "",
                titleIcon = icon ?: "",
                children = children.map {
                    // Both `as` casts throw ClassCastException if a child is not an
                    // AppTableRowDashboardBasicInfoText or its basicInfoComponent is another type,
                    // which stops mapping of the whole table.
                    val entry = (it as AppTableRowDashboardBasicInfoText)
                        .basicInfoComponent as AppDashboardBasicInfoTextEntry
                    RowDashboardBasicInfoTextUIModel(
                        component = entry.run {
                            DashboardBasicInfoTextEntryModel(
                                keyFigureLabel = text?.trim() ?: "",
                                statusIcon = icon ?: "",
                                statusIconColor = iconColor ?: "",
                                keyFigure = value ?: "",
                                style = when {
                                    // Order sets priority: MARKED beats HIGHLIGHTED, which beats
                                    // SMALL.
                                    UiUtils.hasStyle(styles, Style.MARKED) -> Style.MARKED
                                    UiUtils.hasStyle(styles, Style.HIGHLIGHTED) -> Style.HIGHLIGHTED
                                    UiUtils.hasStyle(styles, Style.SMALL) -> Style.SMALL
                                    else -> Style.DEFAULT
                                },
                                unit = valueUnit,
                            )
                        },
                        uuid = entry.uuid,
                    )
                },
            )
        }
}
