/*
 * Describes one action of a Regular or More type, with its id, enabled state, icon, size and end
 * margin. Every property can be assigned only from inside the class, and equality compares the
 * private icon code and color rather than the icon model.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.R

class Action : Interactable {
    lateinit var type: Type
        private set
    override lateinit var enabled: Enabled
        private set
    override lateinit var uuid: String
        private set
    lateinit var icon: IconModel
        private set
    /**
     * Kept private, but equals, hashCode and toString still read it.
     */
    private lateinit var iconCode: String
    private var iconColor: Int = 0
    var width: Int = 0
        private set
    var height: Int = 0
        private set
    var marginEnd: Int = 0
        private set

    enum class Type {
        Regular,
        More,
    }

    companion object {
        // dimension resource ids
        const val MARGIN_END = R.dimen.spacing_8
        const val MARGIN_END_ZERO = R.dimen.spacing_zero
    }

    /**
     * Reads every lateinit field, so calling this before they are all assigned throws
     * UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (uuid != other.uuid) return false
        if (type != other.type) return false
        if (enabled != other.enabled) return false
        if (iconCode != other.iconCode) return false
        if (iconColor != other.iconColor) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (marginEnd != other.marginEnd) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, in the same order, so equal actions hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + iconCode.hashCode()
        result = 31 * result + iconColor
        result = 31 * result + width
        result = 31 * result + height
        // For an Int, hashCode returns the value itself, the same as the other Int terms.
        result = 31 * result + marginEnd.hashCode()
        return result
    }

    override fun toString(): String {
        return "Action(uuid=$uuid, type=$type, enabled=$enabled, iconCode=$iconCode, iconColor=$iconColor, " +
            "width=$width, height=$height, marginEnd=$marginEnd)"
    }

}
