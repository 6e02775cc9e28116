/*
 * Adapts HomeViewModel.dismissBottomSheet into a no-argument function object for callbacks.
 */
package com.quavodex.ses.scspt.ui.home

class CreateHomeScreenBottomSheetDismissed(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = viewModel.dismissBottomSheet()
}
