package com.quavodex.ses.scspt.ui.pin

import Y6.j
import android.content.Context
import c.g_2

@Suppress("IgnoredReturnValue")
private class PinResultCollector(
    private val viewModel: PinViewModel,
    private val context: Context,
    private val startForResult: g_2
) : j<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are ignored entirely.
        if (value) {
            when {
                PinViewModel.isScreenTypeZero(viewModel) -> PinScreen.launchBiometricEnrollment(
                    viewModel,
                    context,
                    startForResult,
                )
                // Type one enrolls only if biometrics are enabled; otherwise it falls through to
                // the timeout branch.
                PinViewModel.isScreenTypeOne(viewModel) && viewModel.isBiometricEnabled -> PinScreen.launchBiometricEnrollment(
                    viewModel,
                    context,
                    startForResult,
                )
                // Other screen types do nothing.
                PinViewModel.isScreenTypeOne(viewModel) || viewModel.isScreenTypeThree() -> PinScreen.handleTimeout(context, viewModel)
            }
        }
    }
}
