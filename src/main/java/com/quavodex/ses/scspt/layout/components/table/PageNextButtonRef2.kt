package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as PageNextButtonRef1, bound to its own receiver instance.
 */
private class PageNextButtonRef2(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPageNextButton()
    }
}
