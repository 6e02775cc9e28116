/*
 * Month header model whose text joins month and year; its opacity dimen follows isActive, and
 * isActive and spanCount stay mutable after construction.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import com.quavodex.ses.scspt.R

data class GanttHeaderModel(
    val year: String,
    val month: String,
    var isActive: Boolean,
    var spanCount: Int = 1,
) {
    val opacity: Int
        get() =
            if (isActive) {
                R.dimen.GanttBorderOpacity
            } else {
                R.dimen.GanttBorderOpacityInactive
            }

    val text: String
        get() = "$month $year"
}
