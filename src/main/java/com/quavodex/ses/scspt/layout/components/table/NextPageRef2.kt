package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as NextPageRef1, a separate class bound to its own receiver.
 */
private class NextPageRef2(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadNextPage()
    }
}
