package com.quavodex.ses.scspt.ui.pin

import androidx.fragment.app.H_2
import com.quavodex.ses.scspt.ui.compose.StableVal
import d0.K_2
import d0.L_2

/**
 * Startet die Biometrie für den übergebenen Host und gibt sie beim Dispose wieder frei.
 */
private class BiometricPromptEffect(
    private val viewModel: PinViewModel,
    private val biometricPromptHost: StableVal<H_2>,
) : Function1<L_2, K_2> {
    override fun invoke(scope: L_2): K_2 {
        // The host value is read once here, when the effect starts.
        PinScreen.observeBiometric(
            viewModel,
            biometricPromptHost.value,
        )
        return object : K_2 {
            override fun dispose() {
                // Releases through PinScreen rather than the viewModel, mirroring the start call.
                PinScreen.releaseBiometric()
            }
        }
    }
}
