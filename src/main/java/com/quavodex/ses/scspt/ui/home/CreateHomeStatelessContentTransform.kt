/*
 * Builds the transition used when the home content switches from one frame area to another. It is
 * a fade-through: the old area fades out first, then the new one fades in while growing slightly.
 * The object is stateless and has the type of an AnimatedContent transitionSpec, so one instance
 * can be reused for every change.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea

internal object CreateHomeStatelessContentTransform : (AnimatedContentTransitionScope<AppFrameArea?>) -> ContentTransform {
    /**
     * With the 300 ms total, outgoing(300) gives 105, so the old area fades out in 105 ms with
     * FastOutLinearInEasing. The new area waits those 105 ms, then fades in and scales from 0.92
     * over the remaining 195 ms with LinearOutSlowInEasing.
     */
    override fun invoke(it: AnimatedContentTransitionScope<AppFrameArea?>) =
        (
            fadeIn(
                tween(
                    300 - outgoing(
                        300
                    ),
                    outgoing(
                        300
                    ),
                    LinearOutSlowInEasing
                )
            ) + scaleIn(
                tween(
                    300 - outgoing(
                        300
                    ),
                    outgoing(
                        300
                    ),
                    LinearOutSlowInEasing
                ),
                0.92f
            )
        ) togetherWith fadeOut(
            tween(
                outgoing(
                    300
                ), 0, FastOutLinearInEasing
            )
        )

    /** The outgoing area's part of a fade-through of [duration] ms: it fades out first, then the new one fades in. */
    private fun outgoing(duration: Int) = (duration * 0.35f).toInt()
}
