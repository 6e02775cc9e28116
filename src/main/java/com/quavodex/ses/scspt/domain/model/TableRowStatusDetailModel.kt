/*
 * Pairs a status text with a NORMAL or ERROR style. Equality and hashing use both values, so the
 * same text in another style is a different model.
 */
package com.quavodex.ses.scspt.domain.model

class TableRowStatusDetailModel(
    val text: String,
    val style: TableRowStatusDetailStyle
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableRowStatusDetailModel) return false
        if (text != other.text) return false
        return style == other.style
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "TableRowStatusDetailModel(text=$text, style=$style)"
    }

}
