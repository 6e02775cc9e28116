/*
 * Lays out the PIN screen only from the arguments it is given: a title, the digit row and the
 * keypad, stacked in a centred column inside a padded, scrollable box. It keeps no state of its
 * own; the caller owns the animation state and both callbacks, and they go straight to the digits
 * and the keypad.
 */
package com.quavodex.ses.scspt.ui.pin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import Y6.J0_2

// region stateless content
@Composable
internal fun PinScreenStatelessContent(
    paddingValues: PaddingValues,
    model: PinScreenModel,
    animationState: J0_2<Boolean>,
    animationCallback: (Boolean) -> Unit,
    clickCallback: (String) -> Unit
) {
    // Padding comes before fillMaxSize and verticalScroll, so the outer insets stay outside the
    // area that fills the space and scrolls, and the content can still be reached on short
    // screens.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PinScreen.CreateScreenTitle(title = model.title)
            PinScreen.PinDigits(
                model = model,
                animationState = animationState,
                digitAnimationCallback = animationCallback
            )
            // Each key click goes straight to clickCallback without being processed here.
            PinScreen.PinKeypad(keyClicked = clickCallback)
        }
    }
}
// endregion
