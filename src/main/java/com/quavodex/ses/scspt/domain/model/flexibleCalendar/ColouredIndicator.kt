/*
 * Holds a background, icon size and icon name, compared by value: equals and hashCode both use all
 * three fields, so equal instances always hash alike.
 */
package com.quavodex.ses.scspt.domain.model.flexibleCalendar

class ColouredIndicator {
    var background: String? = null
        private set
    var iconSize: Int? = null
        private set
    var iconName: String? = null
        private set

    /**
     * Null and any non-ColouredIndicator are unequal; nulls in matching fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColouredIndicator) {
            return false
        }
        if (background != other.background) {
            return false
        }
        if (iconSize != other.iconSize) {
            return false
        }
        if (iconName != other.iconName) {
            return false
        }
        return true
    }

    /**
     * With all fields null the hash is 0; with only iconSize 2 it goes 0, then 31*0+2=2, then
     * 31*2+0=62.
     */
    override fun hashCode(): Int {
        var result = background?.hashCode() ?: 0
        result = 31 * result + (iconSize ?: 0)
        // A null iconName hashes as 0, consistent with equals treating it as nullable.
        result = 31 * result + (iconName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ColouredIndicator(background=$background, iconSize=$iconSize, iconName=$iconName)"
    }
}
