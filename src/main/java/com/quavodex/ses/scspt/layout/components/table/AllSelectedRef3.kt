package com.quavodex.ses.scspt.layout.components.table

/**
 * Internal forwarder that hands the Boolean to onAllSelected unchanged.
 */
internal class AllSelectedRef3(private val receiver: AppTableViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.onAllSelected(p1)
    }
}
