/*
 * A container data model that holds only a list of child containers. Two instances are equal when
 * their child lists have the same elements in the same order.
 */
package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.AppContainer

class AppBlockContainerDataModel(
    override val children: List<AppContainer>,
) : AppBlockContainerUIDataModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppBlockContainerDataModel) return false

        if (children != other.children) return false

        return true
    }

    /**
     * Delegates to the list's hash so that it agrees with equals.
     */
    override fun hashCode(): Int {
        return children.hashCode()
    }

    override fun toString(): String {
        return "AppBlockContainerDataModel(children=$children)"
    }

}
