/*
 * Hands every value emitted by the view model's biometricFinish stream to a PinResultCollector
 * built from the same view model, context and launcher, suspending while it collects.
 */
package com.quavodex.ses.scspt.ui.pin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

internal suspend fun collectBiometricFinish(
    viewModel: PinViewModel,
    context: Context,
    startForResult: ActivityResultLauncher<Intent>
) {
    viewModel.biometricFinish.collect(
        PinResultCollector(
            viewModel = viewModel,
            context = context,
            startForResult = startForResult
        )
    )
}
