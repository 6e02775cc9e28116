/*
 * Integer codes for GanttCellModel.type; other values take its default branches.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

object GanttCellType {
    const val DEFAULT = 0
    const val TODAY = 1
    const val WEEKEND = 2
    const val PUBLIC_HOLIDAY = 3
}
