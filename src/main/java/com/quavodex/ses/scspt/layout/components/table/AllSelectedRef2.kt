package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as AllSelectedRef1; the Boolean reaches onAllSelected unchanged.
 */
private class AllSelectedRef2(private val receiver: AppTableViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.onAllSelected(p1)
    }
}
