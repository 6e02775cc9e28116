/*
 * Styled text for the two ends of an interval, given as a From label and a To label with identical
 * fields.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.TextFont

/**
 * Sealed, so callers tell the two labels apart only by their type.
 */
sealed interface IntervalLabels {
    /**
     * Text, font and colour are all nullable, so consumers must handle each one being absent.
     */
    val text: String?
    val font: TextFont?
    val fontColour: Int?

    data class FromLabel(
        override val text: String?,
        override val font: TextFont?,
        override val fontColour: Int?
    ) : IntervalLabels

    data class ToLabel(
        override val text: String?,
        override val font: TextFont?,
        override val fontColour: Int?
    ) : IntervalLabels
}
