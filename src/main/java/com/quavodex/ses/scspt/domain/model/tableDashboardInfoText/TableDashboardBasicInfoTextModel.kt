/*
 * Groups a dashboard block's title and icon with its ordered list of row models.
 */
package com.quavodex.ses.scspt.domain.model.tableDashboardInfoText

data class TableDashboardBasicInfoTextModel (
    val title: String,
    val titleIcon: String,
    val children: List<RowDashboardBasicInfoTextUIModel>,
)
