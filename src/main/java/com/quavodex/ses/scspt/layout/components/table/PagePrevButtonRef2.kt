package com.quavodex.ses.scspt.layout.components.table

/**
 * Same forwarding as PagePrevButtonRef1, bound to its own receiver instance.
 */
private class PagePrevButtonRef2(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPagePrevButton()
    }
}
