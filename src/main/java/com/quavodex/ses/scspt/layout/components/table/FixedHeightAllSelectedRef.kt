/*
 * A file-private (Boolean) -> Unit bound to one AppTableViewModel. It keeps nothing, so each call
 * produces exactly one forward.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Passes the checkbox value straight through to onAllSelected on the view model.
 */
private class FixedHeightAllSelectedRef(private val receiver: AppTableViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        receiver.onAllSelected(checked)
    }
}
