/*
 * Wraps one AppTableViewModel's loadNextPage as a file-private () -> Unit that can be handed
 * around as a callback.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as FixedHeightNextPageRef, a separate class bound to its own receiver.
 */
private class DefaultDataNextPageRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadNextPage()
    }
}
