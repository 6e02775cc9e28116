/*
 * Holds a titled band of child containers, with value equality over the title and the children.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.ImmutableList

class KeyFigureBandUIModel(
    val title: String,
    children: ImmutableList<AppContainer>
) {

    /**
     * Exposed as a plain List, while the constructor requires an ImmutableList.
     */
    val children: List<AppContainer> = children

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyFigureBandUIModel) return false

        if (title != other.title) return false
        if (children != other.children) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal bands hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + children.hashCode()
        return result
    }

    override fun toString(): String {
        return "KeyFigureBandUIModel(" +
                "title=$title, " +
                "children=$children" +
                ")"
    }
}
