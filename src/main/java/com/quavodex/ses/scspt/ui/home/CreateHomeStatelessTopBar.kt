package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import d0.i0_2

/**
 * Reads both state holders at call time, so the top bar recomposes when either one changes.
 */
private class CreateHomeStatelessTopBar(
    private val topBar: @Composable (AppContainer?, AppContainer?) -> Unit,
    private val toolbar: i0_2<AppFrameArea?>,
    private val tab: i0_2<AppContainer?>) {
    @Composable
    operator fun invoke() = topBar(toolbar.value, tab.value)
}
