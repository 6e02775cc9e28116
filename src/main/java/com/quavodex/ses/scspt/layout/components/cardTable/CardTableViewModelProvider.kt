/*
 * Wraps one fixed CardTableViewModel as a no-argument function that returns it on every call.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

internal class CardTableViewModelProvider(
    private val viewModel: CardTableViewModel
) : () -> CardTableViewModel {
    override fun invoke(): CardTableViewModel = viewModel
}
