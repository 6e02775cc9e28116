/*
 * Flashes a background to a feedback color, holds it there, then fades it back to the base color.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

internal suspend fun feedbackAnimation(
    feedbackBgColor: Color?,
    animatedBgColor: Animatable<Color, AnimationVector4D>,
    bgColor: Color,
    resetStyles: () -> Unit,
) {
    // Without a feedback color, this only animates to bgColor with the default spec, and
    // resetStyles is never called.
    if (feedbackBgColor == null) {
        animatedBgColor.animateTo(bgColor)
    } else {
        animatedBgColor.animateTo(
            feedbackBgColor,
            animationSpec = tween(delayMillis = 0, durationMillis = 250)
        )
        // Each animateTo suspends until it finishes, so 250 + 3000 + 250 ms gives about 3.5 s
        // before resetStyles runs.
        animatedBgColor.animateTo(
            bgColor,
            animationSpec = tween(delayMillis = 3000, durationMillis = 250)
        )
        resetStyles()
    }
}
