/*
 * Year label with a mutable active flag and a span count that defaults to one.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

data class GanttYearModel (
    val year: String,
    var isActive: Boolean,
    var spanCount: Int = 1
)
