/*
 * Describes one Gantt day cell and derives its resource ids for data binding from the
 * GanttCellType code and the outer, edit and border flags.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import com.quavodex.ses.scspt.R

data class GanttCellModel(
    val type: Int,
    val isOuter: Boolean,
    val isEdit: Boolean,
    val borderActive: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean,
) {
    /**
     * Weekend and public holiday give no colour because backgroundResource supplies drawables for
     * exactly those two types; DEFAULT and unknown codes get the main colour.
     */
    val backgroundColor: Int?
        get() =
            when (type) {
                GanttCellType.TODAY ->
                    R.color.clrGanttTodayBackground
                GanttCellType.WEEKEND, GanttCellType.PUBLIC_HOLIDAY ->
                    null
                else ->
                    R.color.clrGanttMainBackground
            }

    /**
     * For example, an outer cell outside edit mode with borderActive false gets the inactive
     * dimen.
     */
    val borderOpacity: Int
        get() =
            if (isActive || borderActive) {
                R.dimen.GanttBorderOpacity
            } else {
                R.dimen.GanttBorderOpacityInactive
            }

    /**
     * DEFAULT and unknown codes reuse the border opacity dimen.
     */
    val opacity: Int
        get() =
            when (type) {
                GanttCellType.PUBLIC_HOLIDAY ->
                    R.dimen.GanttOpacityPublicHoliday
                GanttCellType.TODAY ->
                    R.dimen.GanttOpacityToday
                GanttCellType.WEEKEND -> {
                    R.dimen.GanttOpacityWeekend
                }
                else -> {
                    R.dimen.GanttBorderOpacity
                }
            }

    /**
     * False only for an outer cell that is not in edit mode.
     */
    val isActive: Boolean
        get() = !isOuter || isEdit

    val backgroundResource: Int?
        get() =
            when (type) {
                GanttCellType.WEEKEND -> {
                    R.drawable.day_weekend_background
                }
                GanttCellType.PUBLIC_HOLIDAY -> {
                    R.drawable.day_public_holiday_background
                }
                else -> {
                    null
                }
            }
}
