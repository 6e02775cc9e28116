package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope

internal class AsComposableContent(private val content : @Composable () -> Unit) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The AnimatedVisibilityScope receiver is ignored; the content renders the same regardless.
        content.invoke()
    }
}
