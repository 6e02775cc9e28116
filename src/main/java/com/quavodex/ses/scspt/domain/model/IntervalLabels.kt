/*
 * Carries the text of a start label, an optional end label and their font, with hand-written
 * equality, hashing and string form that also cover the fixed primary-font colour resource id.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.R

class IntervalLabels(
    val fromLabelText: String,
    val toLabelText: String?,
    val font: TextFont
) {
    // Color resource id
    val fromLabelFontColour: Int = R.color.font_primary

    /**
     * Two instances match when both texts, the colour id and the very same font object agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntervalLabels) return false

        if (fromLabelText != other.fromLabelText) return false
        if (toLabelText != other.toLabelText) return false
        if (fromLabelFontColour != other.fromLabelFontColour) return false
        if (font !== other.font) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fromLabelText.hashCode()
        // A null end label hashes as zero.
        result = 31 * result + (toLabelText?.hashCode() ?: 0)
        result = 31 * result + fromLabelFontColour
        result = 31 * result + font.hashCode()
        return result
    }

    override fun toString(): String =
        "IntervalLabels(fromLabelText=$fromLabelText, toLabelText=$toLabelText, " +
            "fromLabelFontColour=$fromLabelFontColour, font=$font)"
}
