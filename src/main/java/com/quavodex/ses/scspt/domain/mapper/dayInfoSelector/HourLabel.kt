/*
 * One hour-scale label: its HH:mm text, midnight flag, covered minutes and minute interval, and
 * day.
 */
package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

data class HourLabel(
    val label: String,
    val isMidnight: Boolean,
    val occupiedMin: Int,
    val interval: Pair<Int, Int>,
    val type: Type
) {
    enum class Type {
        YESTERDAY,
        TODAY,
        TOMORROW
    }
}
