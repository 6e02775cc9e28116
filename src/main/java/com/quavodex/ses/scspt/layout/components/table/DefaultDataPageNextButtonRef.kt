/*
 * Wraps loadPageNextButton of one AppTableViewModel as a file-private () -> Unit. Each invoke
 * makes exactly one call.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as FixedHeightPageNextButtonRef, bound to its own receiver instance.
 */
private class DefaultDataPageNextButtonRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPageNextButton()
    }
}
