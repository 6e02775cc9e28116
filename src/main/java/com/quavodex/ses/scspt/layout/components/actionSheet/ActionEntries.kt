package com.quavodex.ses.scspt.layout.components.actionSheet

import P6.ChildNodeList

/**
 * Two ways to fill an action menu: entries taken from component nodes or from generic nodes.
 */
sealed interface ActionEntries {
    data class Component(val entries: ChildNodeList) : ActionEntries
    data class Generic(val entries: ChildNodeList) : ActionEntries
}
