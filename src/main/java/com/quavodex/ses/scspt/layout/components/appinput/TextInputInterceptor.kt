/*
 * Swallows every platform input method request made under it, as one shared object.
 */
package com.quavodex.ses.scspt.layout.components.appinput

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.PlatformTextInputInterceptor
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputSession
import kotlinx.coroutines.awaitCancellation

/**
 * [PlatformTextInputInterceptor] that never starts the platform input method, so no keyboard is shown.
 */
@OptIn(ExperimentalComposeUiApi::class)
val TextInputInterceptor = object : PlatformTextInputInterceptor {
    // Suspends until cancelled without calling nextHandler, so the session stays open but no input
    // method starts; the Nothing return type shows it never completes normally.
    override suspend fun interceptStartInputMethod(
        request: PlatformTextInputMethodRequest,
        nextHandler: PlatformTextInputSession,
    ): Nothing = awaitCancellation()
}
