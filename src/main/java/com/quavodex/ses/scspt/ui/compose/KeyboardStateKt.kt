/*
 * Builds a Compose state for the keyboard that starts from the root view's current inset and then
 * follows IME inset animations. Each progress step stores a Transition that remembers the state
 * the animation began in. The end callback flips the state with not(). The callback is registered
 * with a manager obtained for the root view and is removed when the composable leaves composition.
 */
@file:JvmName("KeyboardStateKt")

package com.quavodex.ses.scspt.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.quavodex.ses.scspt.model.getKeyboardBottomPx
import com.quavodex.ses.scspt.model.isKeyboardOpen
import com.quavodex.ses.scspt.ui.compose.KeyboardState.Closed
import com.quavodex.ses.scspt.ui.compose.KeyboardState.Opened
import com.quavodex.ses.scspt.ui.compose.KeyboardState.Transition

/**
 * Remembers the keyboard state of the root view and keeps it updated while the IME animates.
 */
@Composable
fun keyboardState(): MutableState<KeyboardState> {

    val rootView = LocalView.current.rootView
    // remember has no keys, so the initial inset is read once; later changes come only from the
    // animation callback.
    val state = remember {
        val startBottomPx = rootView.getKeyboardBottomPx()
        mutableStateOf(
            if (rootView.isKeyboardOpen()) Opened(
                startBottomPx,
                startBottomPx,
                0
            )
            else Closed(startBottomPx, startBottomPx, 0)
        )
    }

    // The Unit key runs this effect once for the composable's lifetime, so a different root view
    // would not be picked up.
    DisposableEffect(Unit) {
        val callbackManager = WindowInsetsAnimationCallbackManager.obtain(rootView)
        val callback = object : WindowInsetsAnimationCallbackManager.Callback {
            override fun onProgress(
                insets: WindowInsetsCompat,
                runningAnimations: MutableList<WindowInsetsAnimationCompat>,
            ) {
                val bottomPx = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                // Reusing the original startFrom across repeated progress frames tells not() which
                // direction the animation started from. The previous start inset also carries
                // over.
                state.value = Transition(
                    state.value.let { (it as? Transition)?.startFrom ?: it },
                    bottomPx,
                    state.value.startBottomPx
                )
            }

            override fun onEnd(animation: WindowInsetsAnimationCompat) {
                // The animation type is not checked here, so each end callback flips the state
                // once.
                state.value = !state.value
            }
        }
        callbackManager.registerCallback(callback)
        // Unregistering on dispose stops the callback from writing to state that is no longer in
        // composition.
        onDispose {
            callbackManager.unregisterCallback(callback)
        }
    }
    return state
}
