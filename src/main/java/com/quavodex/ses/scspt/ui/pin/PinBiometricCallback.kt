/*
 * Overrides two base-class hooks and applies them to the shared PinViewModel: the error hook
 * routes every error code to PinScreen.handleBiometricError and then logs the message, while the
 * other hook may store a biometric preference and then calls onPinTimeout.
 */
package com.quavodex.ses.scspt.ui.pin

import k5.e_2

import timber.log.Timber

class PinBiometricCallback(
    private val viewModel: PinViewModel
) : e_2() {

    override fun j(errorType: Int, errorMsg: CharSequence) {
        // Each branch, including else, makes the same call, so the outcome does not depend on
        // errorType.
        when (errorType) {
            7 -> {
                PinScreen.handleBiometricError(viewModel = viewModel)
            }

            13 -> {
                PinScreen.handleBiometricError(viewModel = viewModel)
            }

            9 -> {
                PinScreen.handleBiometricError(viewModel = viewModel)
            }

            10 -> {
                PinScreen.handleBiometricError(viewModel = viewModel)
            }

            else -> {
                PinScreen.handleBiometricError(viewModel = viewModel)
            }
        }
        Timber.e("Authentication error: $errorMsg")
    }

    override fun k() {
        // Because && binds tighter than ||, type zero always stores preference 1, and type one
        // stores it only when biometrics are enabled.
        if (
            PinViewModel.isScreenTypeZero(viewModel)
            || PinViewModel.isScreenTypeOne(viewModel) && viewModel.isBiometricEnabled()
        ) {
            viewModel.setBiometricPreference(1)
        }

        viewModel.onPinTimeout()
    }
}
