/*
 * Supplies a navigation enter transition as a stateless singleton of the function type a nav host
 * takes. Incoming content slides toward the End edge, which follows layout direction.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween

/**
 * Enter transition that slides content in toward End over 300 ms.
 */
internal object AppNavHostSlideInTowardEnd : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(durationMillis = 300))
}
