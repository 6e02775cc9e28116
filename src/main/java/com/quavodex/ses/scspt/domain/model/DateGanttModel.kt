/*
 * Bundles four immutable lists of Gantt row, footer, container and name models with an
 * accessibility model, and compares and hashes them by value. Because the lists are ImmutableList,
 * their contents cannot be changed through these properties after construction.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.layout.components.dateGantt.GanttFooterModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttNameModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowContainerModel
import com.quavodex.ses.scspt.layout.components.dateGantt.GanttRowModel
import com.quavodex.ses.scspt.domain.model.accessibility.DateGanttA11yModel
import kotlinx.collections.immutable.ImmutableList

/**
 * The constructor stores its lists as properties; equality and hashing work on the stored values.
 */
class DateGanttModel (
    rowModel: ImmutableList<GanttRowModel>,
    footer: ImmutableList<GanttFooterModel>,
    frontRows: ImmutableList<GanttRowContainerModel>,
    labels: ImmutableList<GanttNameModel>,
    val accessibilityModel: DateGanttA11yModel
) {
    val rowModel: ImmutableList<GanttRowModel> = rowModel
    val footer: ImmutableList<GanttFooterModel> = footer
    val frontRows: ImmutableList<GanttRowContainerModel> = frontRows
    val labels: ImmutableList<GanttNameModel> = labels
    /**
     * Fixed at 5 for every instance, so it always matches in equals and adds the same 5 at its
     * hashCode step; it never tells two instances apart.
     */
    val visibleRow = 5

    /**
     * List properties compare element by element under the List contract, so two models built from
     * different list objects with equal elements are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DateGanttModel) {
            return false
        }

        if (rowModel != other.rowModel) {
            return false
        }
        if (footer != other.footer) {
            return false
        }
        if (frontRows != other.frontRows) {
            return false
        }
        if (labels != other.labels) {
            return false
        }
        if (visibleRow != other.visibleRow) {
            return false
        }
        return accessibilityModel == other.accessibilityModel
    }

    /**
     * Uses the same six values as equals, each folded in with factor 31; accessibilityModel is
     * non-null, so it needs no null check.
     */
    override fun hashCode(): Int {
        var result = rowModel.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + frontRows.hashCode()
        result = 31 * result + labels.hashCode()
        result = 31 * result + visibleRow
        result = 31 * result + accessibilityModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "DateGanttModel(rowModel=$rowModel, footer=$footer, frontRows=$frontRows, labels=$labels, visibleRow=$visibleRow, accessibilityModel=$accessibilityModel)"
    }

}
