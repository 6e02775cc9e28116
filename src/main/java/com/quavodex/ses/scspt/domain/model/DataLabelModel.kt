/*
 * Holds the display settings of one labelled value as an immutable BaseComponent, with equals,
 * hashCode and toString written by hand over all sixteen constructor properties. equals and
 * hashCode read the same properties, so two instances that compare equal also produce the same
 * hash, which keeps them usable as set members or map keys.
 */
package com.quavodex.ses.scspt.domain.model

import androidx.compose.ui.text.style.TextOverflow

class DataLabelModel(
    val uuid: String?,
    val label: String?,
    val displayValue: String?,
    val textStyle: TextFont?,
    val titleStyle: TextFont?,
    val textColor: Int?,
    val ellipseSize: TextOverflow,
    val minSize: Int?,
    val padding: SpacingModel?,
    val maxLines: Int,
    val keyword: String?,
    val isHorizontalArrangement: Boolean,
    val isHighlighted: Boolean,
    val isSubheader: Boolean,
    override val isEnabled: Boolean,
    override val isVisible: Boolean
) : BaseComponent {
    /**
     * Returns false at the first property that differs, checking in declaration order; nullable
     * properties compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DataLabelModel) {
            return false
        }

        if (uuid != other.uuid) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (displayValue != other.displayValue) {
            return false
        }
        if (textStyle != other.textStyle) {
            return false
        }
        if (titleStyle != other.titleStyle) {
            return false
        }
        if (textColor != other.textColor) {
            return false
        }
        if (ellipseSize != other.ellipseSize) {
            return false
        }
        if (minSize != other.minSize) {
            return false
        }
        if (padding != other.padding) {
            return false
        }
        if (maxLines != other.maxLines) {
            return false
        }
        if (keyword != other.keyword) {
            return false
        }
        if (isHorizontalArrangement != other.isHorizontalArrangement) {
            return false
        }
        if (isHighlighted != other.isHighlighted) {
            return false
        }
        if (isSubheader != other.isSubheader) {
            return false
        }
        if (isEnabled != other.isEnabled) {
            return false
        }
        return isVisible == other.isVisible
    }

    /**
     * Folds every property into a 31-based polynomial, and Int arithmetic wraps silently on
     * overflow. Kotlin's hashCode on a nullable receiver returns 0 for null, so a null uuid, label
     * or other nullable field adds 0 at its step, the same result as the explicit check on
     * padding. maxLines is added as its raw value, so two models differing only by maxLines 1 and
     * 2 get hashes that differ by 31^6 (with Int wrap-around), one factor for each of the six
     * steps after it.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + displayValue.hashCode()
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + titleStyle.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + ellipseSize.hashCode()
        result = 31 * result + minSize.hashCode()
        result = 31 * result + (padding?.hashCode() ?: 0)
        result = 31 * result + maxLines
        result = 31 * result + keyword.hashCode()
        result = 31 * result + isHorizontalArrangement.hashCode()
        result = 31 * result + isHighlighted.hashCode()
        result = 31 * result + isSubheader.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isVisible.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataLabelModel(uuid=$uuid, label=$label, displayValue=$displayValue, textStyle=$textStyle, titleStyle=$titleStyle, textColor=$textColor, ellipseSize=$ellipseSize, minSize=$minSize, padding=$padding, maxLines=$maxLines, keyword=$keyword, isHorizontalArrangement=$isHorizontalArrangement, isHighlighted=$isHighlighted, isSubheader=$isSubheader, isEnabled=$isEnabled, isVisible=$isVisible)"
    }
}
