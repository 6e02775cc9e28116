/*
 * Gives a nav host one shared enter transition object. Incoming content slides toward Start, which
 * is the left edge in left-to-right layouts and the right edge in right-to-left.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween

/**
 * Enter transition that slides content in toward Start over 300 ms.
 */
internal object AppNavHostSlideInTowardStart : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, tween(durationMillis = 300))
}
