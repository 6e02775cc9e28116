/*
 * Chart state with immutable entries and an optional donut value.
 */
package com.quavodex.ses.scspt.domain.model

import kotlinx.collections.immutable.ImmutableList

data class ChartDataUI(
    val entries: ImmutableList<ChartEntry>,
    val donutValue: String?
) : ChartData()
