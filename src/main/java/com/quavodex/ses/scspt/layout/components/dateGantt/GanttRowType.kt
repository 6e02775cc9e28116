/*
 * Integer type codes read by GanttRowFrontModel, where EMPTY (-1) marks a hidden segment.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

object GanttRowType {
    const val EMPTY = -1
    const val SOLID = 0
    const val EDIT = 1
    const val DASHED = 2
}
