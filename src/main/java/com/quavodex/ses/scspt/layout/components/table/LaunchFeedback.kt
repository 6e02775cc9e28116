/*
 * Starts the feedback background animation in a new coroutine on the given scope, so the caller
 * does not wait for its roughly 3.5 s run.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend inline fun launchFeedback(
    scope: CoroutineScope,
    feedbackBgColor: Color?,
    animatedBgColor: Animatable<Color, AnimationVector4D>,
    bgColor: Color,
    noinline resetStyles: () -> Unit,
) {
    // resetStyles must be noinline because this launched lambda captures it and keeps it beyond
    // the inlined call.
    scope.launch {
        feedbackAnimation(
            feedbackBgColor,
            animatedBgColor,
            bgColor,
            resetStyles
        )
    }
}
