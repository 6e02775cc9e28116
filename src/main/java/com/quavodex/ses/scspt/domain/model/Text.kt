/*
 * Holds a text, a font style and a colour int, all with private setters. text and style are
 * lateinit, so calling equals, hashCode or toString before they are set throws
 * UninitializedPropertyAccessException. The colour starts at 0.
 */
package com.quavodex.ses.scspt.domain.model

class Text {
    lateinit var text: String
        private set
    lateinit var style: TextFont
        private set
    var color: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Text) return false

        if (text != other.text) return false
        if (style != other.style) return false
        return color == other.color
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "Text(" +
                "text=$text, " +
                "style=$style, " +
                "color=$color" +
                ")"
    }
}
