/*
 * Describes one Gantt row segment and derives its display resources from its type and active flag:
 * EMPTY hides it, SOLID and EDIT choose a fill color, and DASHED chooses a striped drawable.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.quavodex.ses.scspt.R

data class GanttRowFrontModel (
    val type: Int,
    val isActive: Boolean,
    val dateLong: Long
) {

    /**
     * Returns a dimension resource id, not the opacity value itself.
     */
    val opacity: Int
        get() = if (isActive) R.dimen.opacity_full else R.dimen.opacity_partial

    val isVisible: Boolean
        get() = type != GanttRowType.EMPTY

    /**
     * Null for every type except SOLID and EDIT, including DASHED.
     */
    val fillColor: Int?
        @ColorRes
        get() = when (type) {
            GanttRowType.SOLID -> R.color.highlightPrimary
            GanttRowType.EDIT -> R.color.highlightTertiary
            else -> null
        }

    val fillResource: Int?
        @DrawableRes
        get() = if (type == GanttRowType.DASHED) R.drawable.drawable_full_width_stripe_dashed else null
}
