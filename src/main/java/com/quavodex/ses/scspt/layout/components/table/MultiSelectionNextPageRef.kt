/*
 * Binds one AppTableViewModel's loadNextPage into a () -> Unit. Each invoke makes one call to it.
 */
package com.quavodex.ses.scspt.layout.components.table

/**
 * Internal, so other files in the module can build it; calls loadNextPage.
 */
internal class MultiSelectionNextPageRef(private val receiver: AppTableViewModel) : () -> Unit {
    override fun invoke() {
        receiver.loadNextPage()
    }
}
