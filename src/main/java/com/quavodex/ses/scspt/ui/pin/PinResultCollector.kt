/*
 * Collects Boolean results and, on true, asks for biometrics or starts authentication depending on
 * the view model's screen type; false is ignored.
 */
package com.quavodex.ses.scspt.ui.pin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.FlowCollector

@Suppress("IgnoredReturnValue")
internal class PinResultCollector(
    private val viewModel: PinViewModel,
    private val context: Context,
    private val startForResult: ActivityResultLauncher<Intent>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Branches are checked in order, so type zero always asks for biometrics, type one
            // without biometrics falls through to startAuth, and other types do nothing.
            when {
                viewModel.isScreenTypeZero -> PinScreen.askForBiometric(
                    viewModel,
                    context,
                    startForResult,
                )
                viewModel.isScreenTypeOne && viewModel.isBiometricEnabled -> PinScreen.askForBiometric(
                    viewModel,
                    context,
                    startForResult,
                )
                viewModel.isScreenTypeOne || viewModel.isScreenTypeThree -> PinScreen.startAuth(context, viewModel)
            }
        }
    }
}
