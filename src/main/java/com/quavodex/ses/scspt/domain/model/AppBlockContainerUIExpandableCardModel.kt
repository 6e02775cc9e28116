/*
 * Container model for an expandable card. It holds child containers plus a title, an icon string
 * and an expanded flag, and it compares and hashes by all four.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

class AppBlockContainerUIExpandableCardModel(
    override val children: List<AppContainer>,
    val title: String,
    val icon: String,
    val isExpanded: Boolean,
) : AppBlockContainerUIDataModel() {

    /**
     * Two cards that differ only in isExpanded are unequal, so changing the expansion state
     * produces a model that compares as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppBlockContainerUIExpandableCardModel) return false

        if (children != other.children) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (isExpanded != other.isExpanded) return false

        return true
    }

    /**
     * Combines the same four fields as equals, so equal cards share a hash.
     */
    override fun hashCode(): Int {
        var result = children.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + isExpanded.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppBlockContainerUIExpandableCardModel(children=$children, title=$title, icon=$icon, isExpanded=$isExpanded)"
    }


}
