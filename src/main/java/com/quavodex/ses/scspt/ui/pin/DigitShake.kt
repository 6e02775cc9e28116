/*
 * Shakes a digit by jumping offsetX between -10 and 10 six times, then reports true through the
 * callback.
 */
package com.quavodex.ses.scspt.ui.pin

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.snap

suspend fun shakeDigit(offsetX: Animatable<Float, *>, animationCallback: (Boolean) -> Unit) {
    val animSize = -10f
    // snap(50) jumps after a 50 ms delay, with no interpolation.
    offsetX.animateTo(animSize, snap(50))
    offsetX.animateTo(-animSize, snap(50))
    offsetX.animateTo(animSize, snap(50))
    offsetX.animateTo(-animSize, snap(50))
    offsetX.animateTo(animSize, snap(50))
    offsetX.animateTo(-animSize, snap(50))
    animationCallback(true)
}
