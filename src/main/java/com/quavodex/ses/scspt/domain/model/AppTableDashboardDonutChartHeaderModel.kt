/*
 * Header of a donut chart on a table dashboard, with an optional title and icon. Two headers are
 * equal when both fields match, nulls included. A null title or icon adds 0 to the hash.
 */
package com.quavodex.ses.scspt.domain.model

class AppTableDashboardDonutChartHeaderModel(
    val title: String?,
    val icon: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTableDashboardDonutChartHeaderModel) return false

        if (title != other.title) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppTableDashboardDonutChartHeaderModel(title=$title, icon=$icon)"
    }
}
