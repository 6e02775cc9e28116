/*
 * Shares one exit transition object with a nav host. Outgoing content leaves toward Start, the
 * left edge in left-to-right layouts, mirrored under right-to-left.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Exit transition that slides content out toward Start over 300 ms.
 */
internal object AppNavHostSlideOutTowardStart : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(durationMillis = 300))
}
