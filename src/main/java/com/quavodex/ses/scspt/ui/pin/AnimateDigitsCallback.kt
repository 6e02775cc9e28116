package com.quavodex.ses.scspt.ui.pin

// region animate digits callback
internal fun animateDigitsOffCallback(viewModel: PinViewModel): (Boolean) -> Unit = {
    viewModel.setAnimateDigits(false)
}
// endregion
