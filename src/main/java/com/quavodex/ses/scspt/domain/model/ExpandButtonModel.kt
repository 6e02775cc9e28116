/*
 * Holds a label, an icon string and an expanded flag, compared and hashed by value over all three.
 */
package com.quavodex.ses.scspt.domain.model

class ExpandButtonModel(
    val label: String,
    val icon: String,
    val isExpanded: Boolean
) {
    /**
     * Two buttons are equal only when label, icon and isExpanded all match; hashCode folds the
     * same three with factor 31, so equal instances always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ExpandButtonModel) {
            return false
        }

        if (label != other.label) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        return isExpanded == other.isExpanded
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + isExpanded.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExpandButtonModel(label=$label, icon=$icon, isExpanded=$isExpanded)"
    }
}
