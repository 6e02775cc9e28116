/*
 * One status message line: optional text, its colour, and an optional icon with its colour. Two
 * messages are equal when all four fields match, and hashing treats a null text, icon or icon
 * colour as 0.
 */
package com.quavodex.ses.scspt.domain.model

class AppStatusMessageUIModel(
    val text: String?,
    val textColor: Int,
    val icon: String?,
    val iconColor: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppStatusMessageUIModel) return false
        if (text != other.text) return false
        if (icon != other.icon) return false
        if (textColor != other.textColor) return false
        if (iconColor != other.iconColor) return false
        return true
    }

    override fun hashCode(): Int {
        // A null text hashes to 0 through Kotlin's nullable `hashCode` extension.
        var result = text.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + textColor.hashCode()
        result = 31 * result + (iconColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppStatusMessageUIModel(text=$text, icon=$icon, textColor=$textColor, iconColor=$iconColor)"
    }
}
