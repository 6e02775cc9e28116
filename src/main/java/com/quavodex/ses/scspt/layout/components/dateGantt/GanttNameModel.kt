/*
 * Immutable label and tag pair, compared by value as a data class.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

data class GanttNameModel(
    val label: String,
    val tag: String,
)
