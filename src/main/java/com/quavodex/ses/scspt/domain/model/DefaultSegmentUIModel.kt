/*
 * Carries an entry's interval labels, coloured indicator and text lines, plus the background
 * colour and padding it forwards to InfoTimeTableEntryUIModel, with hand-written value equality,
 * hashing and toString over those five properties.
 */
package com.quavodex.ses.scspt.domain.model

class DefaultSegmentUIModel(
    override val backgroundColor: Int,
    override val padding: SpacingModel,
    val intervalLabels: IntervalLabels,
    val colouredIndicator: CodeIndicator,
    val textLines: TextLines
) : InfoTimeTableEntryUIModel(backgroundColor, padding) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DefaultSegmentUIModel) {
            return false
        }

        if (backgroundColor != other.backgroundColor) {
            return false
        }
        if (padding != other.padding) {
            return false
        }
        if (intervalLabels != other.intervalLabels) {
            return false
        }
        if (colouredIndicator != other.colouredIndicator) {
            return false
        }
        return textLines == other.textLines
    }

    /**
     * backgroundColor is a non-null Int, so its own value seeds the hash; each following property
     * is folded in with factor 31, over the same fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = backgroundColor
        result = 31 * result + padding.hashCode()
        result = 31 * result + intervalLabels.hashCode()
        result = 31 * result + colouredIndicator.hashCode()
        result = 31 * result + textLines.hashCode()
        return result
    }

    override fun toString(): String {
        return "DefaultSegmentUIModel(backgroundColor=$backgroundColor, padding=$padding, intervalLabels=$intervalLabels, colouredIndicator=$colouredIndicator, textLines=$textLines)"
    }
}
