/*
 * Binds one AppTableViewModel's onAllSelected into a (Boolean) -> Unit. Each call forwards once
 * and keeps nothing.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Internal forwarder that hands the Boolean to onAllSelected unchanged.
 */
internal class MultiSelectionAllSelectedRef(private val receiver: AppTableViewModel) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        receiver.onAllSelected(checked)
    }
}
