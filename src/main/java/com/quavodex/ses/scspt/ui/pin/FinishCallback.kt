/*
 * Adapts finishWithSuccess on the view model to a no-argument callback.
 */
package com.quavodex.ses.scspt.ui.pin

internal fun finishCallback(viewModel: PinViewModel): () -> Unit = {
    viewModel.finishWithSuccess()
}
