/*
 * Footer model for one day; it derives the bound text and opacity dimens from the date, month,
 * year and two flags.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import com.quavodex.ses.scspt.R

data class GanttFooterModel(
    val date: Int,
    val month: String,
    val year: String,
    val isActive: Boolean,
    val isBorderActive: Boolean,
    val isLast: Boolean,
) {
    /**
     * Depends only on isActive, while borderOpacity is also full when isBorderActive is true.
     */
    val opacity: Int
        get() =
            if (isActive) {
                R.dimen.GanttBorderOpacity
            } else {
                R.dimen.GanttBorderOpacityInactive
            }

    val borderOpacity: Int
        get() =
            if (isActive || isBorderActive) {
                R.dimen.GanttBorderOpacity
            } else {
                R.dimen.GanttBorderOpacityInactive
            }

    /**
     * For example, date 7 renders as "7.".
     */
    val day: String
        get() = "$date."

    val topText: String
        get() = "$month $year"
}
