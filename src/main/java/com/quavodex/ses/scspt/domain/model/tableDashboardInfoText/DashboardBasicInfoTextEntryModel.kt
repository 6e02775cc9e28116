/*
 * Holds one labelled key figure with its status icon, colour and style; unit may be null.
 */
package com.quavodex.ses.scspt.domain.model.tableDashboardInfoText

import com.quavodex.ses.scspt.layout.utils.UiUtils

data class DashboardBasicInfoTextEntryModel(
    val keyFigureLabel: String,
    val statusIcon: String,
    val statusIconColor: String,
    val keyFigure: String,
    val style: UiUtils.Style,
    val unit: String?,
)
