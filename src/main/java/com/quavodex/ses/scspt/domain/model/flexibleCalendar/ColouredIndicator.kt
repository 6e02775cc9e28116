package com.quavodex.ses.scspt.domain.model.flexibleCalendar

class ColouredIndicator {
    var background: String? = null
        private set
    var iconSize: Int? = null
        private set
    var iconName: String? = null
        private set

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

    override fun hashCode(): Int {
        var result = background?.hashCode() ?: 0
        // A null iconSize hashes as 0, the same as an iconSize of 0; equals still tells them
        // apart.
        result = 31 * result + (iconSize ?: 0)
        // iconName is force-unwrapped here while equals treats it as nullable, so hashCode throws
        // when iconName is null even though equals works.
        result = 31 * result + iconName!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColouredIndicator(background=$background, iconSize=$iconSize, iconName=$iconName)"
    }
}
