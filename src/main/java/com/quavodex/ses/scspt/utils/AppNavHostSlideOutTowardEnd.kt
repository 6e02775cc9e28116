/*
 * Holds one reusable exit transition for a nav host. Outgoing content slides out toward End over
 * the same 300 ms tween the enter transitions use.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween

/**
 * Exit transition that slides content out toward End over 300 ms.
 */
internal object AppNavHostSlideOutTowardEnd : (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(durationMillis = 300))
}
