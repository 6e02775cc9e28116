package com.quavodex.ses.scspt.layout.components.table

/**
 * Forwards each call to the view model's loadPagePrevButton; holds no state of its own.
 */
private class PagePrevButtonRef1(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPagePrevButton()
    }
}
