package com.quavodex.ses.scspt.domain.model

/**
 * A legend row of the donut chart with its icon.
 */
data class ChartListEntry(
    val text: String?,
    val value: String?,
    val icon: String?,
    val iconColor: String?,
    override val testId: String
) : ListEntry()
