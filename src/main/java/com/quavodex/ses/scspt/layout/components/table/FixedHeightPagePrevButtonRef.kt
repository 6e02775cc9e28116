/*
 * Lets loadPagePrevButton be passed as a () -> Unit. Being private, it can be constructed only by
 * code in this file.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Forwards each call to the view model's loadPagePrevButton; holds no state of its own.
 */
private class FixedHeightPagePrevButtonRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPagePrevButton()
    }
}
