/*
 * Routes a result by its c value: 0 goes to the biometric error handler, -1 or 1 start the
 * biometric prompt, and any other value is ignored.
 */
package com.quavodex.ses.scspt.ui.pin

import android.content.Context

import e.a_2

internal fun startForResultCallback(
    context: Context,
    viewModel: PinViewModel
): (a_2) -> Unit = { result ->
    when (result.c) {
        0 -> {
            PinScreen.handleBiometricError(viewModel = viewModel)
        }

        -1, 1 -> {
            PinScreen.startBiometricPrompt(activity = context, viewModel = viewModel)
        }
    }
}
