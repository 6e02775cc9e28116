package com.quavodex.ses.scspt.domain.model

import P6.ChildNodeList

/**
 * Chart with entries; donutValue may be null.
 */
data class ChartDataUI(
    val entries: ChildNodeList,
    val donutValue: String?
) : ChartData()
