/*
 * Lets loadPageNextButton be passed as a () -> Unit. Being private, it can be constructed only by
 * code in this file.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Forwards each call to the view model's loadPageNextButton; holds no state of its own.
 */
private class FixedHeightPageNextButtonRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPageNextButton()
    }
}
