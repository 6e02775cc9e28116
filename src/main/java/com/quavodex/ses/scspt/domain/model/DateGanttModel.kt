package com.quavodex.ses.scspt.domain.model

import P6.b_2
import Q6.a_2
import com.quavodex.ses.scspt.domain.model.accessibility.DateGanttA11yModel

/**
 * The constructor takes a_2 values but stores them as b_2 properties, so a_2 must be assignable to
 * b_2; equality and hashing work on the stored b_2 values.
 */
class DateGanttModel (
    rowModel: a_2,
    footer: a_2,
    frontRows: a_2,
    labels: a_2,
    val accessibilityModel: DateGanttA11yModel
) {
    val rowModel: b_2 = rowModel
    val footer: b_2 = footer
    val frontRows: b_2 = frontRows
    val labels: b_2 = labels
    /**
     * Fixed at 5 for every instance, so it never changes the equals or hashCode outcome between
     * two DateGanttModel objects.
     */
    val visibleRow = 5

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
        // The accessibility model counts toward equality, so two gantts differing only in a11y
        // data are not equal.
        return accessibilityModel == other.accessibilityModel
    }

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
