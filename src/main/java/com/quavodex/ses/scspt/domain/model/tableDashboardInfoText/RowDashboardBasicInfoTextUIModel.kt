/*
 * Pairs a uuid with an entry model that may be null.
 */
package com.quavodex.ses.scspt.domain.model.tableDashboardInfoText

data class RowDashboardBasicInfoTextUIModel(
    val component: DashboardBasicInfoTextEntryModel?,
    val uuid: String,
)
