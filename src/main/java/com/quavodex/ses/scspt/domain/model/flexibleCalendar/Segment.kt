/*
 * Defines the two closed kinds of timetable segment, each with an optional background colour.
 * Internal constructors keep creation, and copy, inside the module.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.TextFont

sealed class Segment {
    abstract val backgroundColor: Int?

    @ConsistentCopyVisibility
    data class TimePointSegment internal constructor(
        override val backgroundColor: Int?,
        val intervalLabels: IntervalLabels?,
        val colouredIndicator: ColouredIndicator?,
        val textLines: TextLines?
    ) : Segment()

    /**
     * Carries its own optional text, font and colour values instead of label, indicator or line
     * objects.
     */
    @ConsistentCopyVisibility
    data class SubdivisionSegment internal constructor(
        override val backgroundColor: Int?,
        val text: String?,
        val font: TextFont?,
        val fontColour: Int?
    ) : Segment()
}
