/*
 * Gives a segment's text lines two closed shapes that share optional text and font. Callers can
 * tell them apart only by their type.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

import com.quavodex.ses.scspt.domain.model.TextFont

sealed interface TextLines {
    val text: String?
    val font: TextFont?

    @ConsistentCopyVisibility
    data class TextLine1 internal constructor(
        override val text: String?,
        override val font: TextFont?
    ) : TextLines

    @ConsistentCopyVisibility
    data class TextLine2 internal constructor(
        override val text: String?,
        override val font: TextFont?
    ) : TextLines
}
