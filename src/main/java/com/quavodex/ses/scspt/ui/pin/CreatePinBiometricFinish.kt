package com.quavodex.ses.scspt.ui.pin

import android.content.Context

import c.g_2

/**
 * Suspends until the flow completes; each emission is handled by the collector built from these
 * arguments.
 */
internal suspend fun collectBiometricFinish(
    viewModel: PinViewModel,
    context: Context,
    startForResult: g_2
) {
    viewModel.biometricFinish.collect(
        biometricFinishCollector(
            viewModel = viewModel,
            context = context,
            startForResult = startForResult
        )
    )
}
