/*
 * Binds one AppTableViewModel's loadPagePrevButton into a () -> Unit. Each invoke makes one call
 * to it.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Internal forwarder to loadPagePrevButton, usable across the module.
 */
internal class MultiSelectionPagePrevButtonRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadPagePrevButton()
    }
}
