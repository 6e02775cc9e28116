/*
 * Turns keypad presses into view model calls: a digit string is parsed with toInt and forwarded,
 * and null resets the model.
 */
package com.quavodex.ses.scspt.ui.pin

// region digit entered callback
internal fun digitEnteredCallback(viewModel: PinViewModel): (String?) -> Unit = { digit: String? ->
    if (digit != null) {
        viewModel.onDigitEntered(digit.toInt())
    } else {
        viewModel.resetModel()
    }
}
// endregion
