/*
 * Holds a donut chart's test id, header, chart data and immutable entry list.
 */
package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.ImmutableList

data class AppTableDashboardDonutChartUIModel(
    val testId: String,

    val header : AppTableDashboardDonutChartHeaderModel,

    val chart: ChartData,

    val list: ImmutableList<ListEntry>
)
