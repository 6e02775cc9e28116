package com.quavodex.ses.scspt.domain.model

/**
 * Chart state without a donut value: the chart is not shown.
 */
data object ChartHiddenUI : ChartData()
