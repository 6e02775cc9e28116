/*
 * Draws the PIN screen's top-bar back button, passing the click handler through unchanged.
 */
package com.quavodex.ses.scspt.ui.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton

@Composable
internal fun PinScreenBackButton(
    model: PinScreenModel,
    backClicked: () -> Unit
) {
    // The label lambda is remembered per model, so it stays the same object across recompositions
    // until the model changes, and it reads the label only when called.
    val screenLabel: () -> String = remember(model) {
        { model.accessibility.backButtonLabel() }
    }
    TopBarBackButton(
        screenLabel = screenLabel,
        buttonClicked = backClicked,
    )
}
