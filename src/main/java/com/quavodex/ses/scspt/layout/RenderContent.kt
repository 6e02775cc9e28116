package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import u.t_2

internal class RenderContent(private val content : @Composable () -> Unit) {
    @Composable
    operator fun t_2.invoke() {
        // The t_2 receiver is ignored; the content renders the same regardless.
        content.invoke()
    }
}
