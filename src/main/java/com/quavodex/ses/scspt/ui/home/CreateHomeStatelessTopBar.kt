/*
 * Binds a top-bar composable to the toolbar area and selected tab states, so the bar can be drawn
 * through a call with no arguments.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import androidx.compose.runtime.MutableState

internal class CreateHomeStatelessTopBar(
    private val topBar: @Composable (AppContainer?, AppContainer?) -> Unit,
    private val toolbar: MutableState<AppFrameArea?>,
    private val tab: MutableState<AppContainer?>) {
    /**
     * Both states are read during composition, so a change to either recomposes the bar;
     * toolbar.value goes in as its first argument.
     */
    @Composable
    operator fun invoke() = topBar(toolbar.value, tab.value)
}
