package com.quavodex.ses.scspt.domain.model

import P6.ChildNodeList

/**
 * Groups the chart header, chart data and child list under one test id.
 */
data class AppTableDashboardDonutChartUIModel(
    val testId: String,

    val header : AppTableDashboardDonutChartHeaderModel,

    val chart: ChartData,

    val list: ChildNodeList
)
