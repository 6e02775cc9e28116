/*
 * Holds one calendar cell's background: an optional image and an optional color, three flags, and
 * a mutable span. Equality ignores span, so two models that differ only in span count as one key
 * in sets and maps.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import androidx.compose.ui.graphics.Color

data class CalendarBackgroundModel(
    val backgroundImage: Int?,
    val backgroundColor: Color?,
    val isInterrupted: Boolean,
    val isFilled: Boolean,
    val isEntryStart: Boolean,
    var span: Int
) {
    // span is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarBackgroundModel) return false
        // Destructuring reads only component1 through component5, so span is never compared.
        val (image, color, interrupted, filled, entryStart) = other
        return backgroundImage == image &&
            backgroundColor == color &&
            isInterrupted == interrupted &&
            isFilled == filled &&
            isEntryStart == entryStart
    }

    /**
     * Mixes the same five fields as equals with multiplier 31, with null counting as 0, so models
     * that are equal also hash the same.
     */
    override fun hashCode(): Int {
        var result = backgroundImage?.hashCode() ?: 0
        result = result * 31 + (backgroundColor?.hashCode() ?: 0)
        result = result * 31 + isInterrupted.hashCode()
        result = result * 31 + isFilled.hashCode()
        result = result * 31 + isEntryStart.hashCode()
        return result
    }
}
