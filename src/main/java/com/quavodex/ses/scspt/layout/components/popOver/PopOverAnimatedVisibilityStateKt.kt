/*
 * Remembers a transition state that starts hidden and targets visible, so an animation driven by
 * it plays its enter transition on first composition.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.ui.compose.rememberStableVal

@Composable
fun rememberPopOverAnimatedVisibilityState(): StableVal<MutableTransitionState<Boolean>> =
    rememberStableVal {
        MutableTransitionState(false)
            .apply { targetState = true }
    }
