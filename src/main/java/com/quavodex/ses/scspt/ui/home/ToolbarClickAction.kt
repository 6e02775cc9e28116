/*
 * Forwards a toolbar click to HomeViewModel.onToolbarClick, with a null viewUUID replaced first.
 */
package com.quavodex.ses.scspt.ui.home

class ToolbarClickAction(private val viewModel: HomeViewModel, private val viewUUID: String?) : () -> Unit {
    override fun invoke() {
        viewModel.onToolbarClick(viewUUID ?: "")
    }
}
