/*
 * Passes the given screen type straight to the view model's setScreenType.
 */
package com.quavodex.ses.scspt.ui.pin

private suspend fun setScreenTypeOnce(viewModel: PinViewModel, screenType: Int) {
    viewModel.setScreenType(screenType)
}
