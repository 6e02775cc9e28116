/*
 * Flips the expanded flag on every call by reading it and writing its negation through
 * CardTableComponent.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import state.MutableState

internal class ExpandToggle(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        CardTableComponent.setExpanded(isExpanded, !CardTableComponent.isExpandedValue(isExpanded))
    }
}
