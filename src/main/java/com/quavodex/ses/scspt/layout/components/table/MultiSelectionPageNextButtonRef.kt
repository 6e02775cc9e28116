/*
 * Binds one AppTableViewModel's loadPageNextButton into a () -> Unit. Each invoke makes one call
 * to it.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Internal forwarder to loadPageNextButton, usable across the module.
 */
internal class MultiSelectionPageNextButtonRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPageNextButton()
    }
}
