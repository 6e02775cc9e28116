package com.quavodex.ses.scspt.utils.navDialog

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Transitions of dialogs and pop-overs. The key is the text that routes carry in their
 * {enterTransition}/{exitTransition} arguments; SLIDE moves the dialog in from / out to the
 * bottom edge, SCALE grows and fades it at its anchor.
 */
object NavDialogTransitions {
    enum class Enter(val key: String, val transition: () -> EnterTransition) {
        /**
         * The offset { it } is the full height, so the dialog starts just below the bottom edge.
         */
        SLIDE("slide", { slideInVertically(initialOffsetY = { it }) }),
        SCALE("scale", { scaleIn() + fadeIn() });

        /**
         * Each call builds a new transition from the lambda. This lets Enter.SLIDE() be used as a
         * transition.
         */
        operator fun invoke(): EnterTransition = transition()
    }

    enum class Exit(val key: String, val transition: () -> ExitTransition) {
        SLIDE("slide", { slideOutVertically(targetOffsetY = { it }) }),
        SCALE("scale", { scaleOut() + fadeOut() });

        operator fun invoke(): ExitTransition = transition()
    }
}
