package com.quavodex.ses.scspt.layout.components.table

/**
 * Passes the checkbox value straight through to onAllSelected on the view model.
 */
private class AllSelectedRef1(private val receiver: AppTableViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        receiver.onAllSelected(p1)
    }
}
