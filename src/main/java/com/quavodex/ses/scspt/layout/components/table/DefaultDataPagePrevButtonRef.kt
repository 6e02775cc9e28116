/*
 * Wraps loadPagePrevButton of one AppTableViewModel as a file-private () -> Unit. Each invoke
 * makes exactly one call.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as FixedHeightPagePrevButtonRef, bound to its own receiver instance.
 */
private class DefaultDataPagePrevButtonRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPagePrevButton()
    }
}
