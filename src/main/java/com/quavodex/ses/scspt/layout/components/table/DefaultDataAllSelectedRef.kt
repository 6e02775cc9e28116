/*
 * Wraps one AppTableViewModel's onAllSelected as a file-private (Boolean) -> Unit that can be
 * passed as a plain callback.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as FixedHeightAllSelectedRef; the Boolean reaches onAllSelected unchanged.
 */
private class DefaultDataAllSelectedRef(private val receiver: AppTableViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        receiver.onAllSelected(checked)
    }
}
