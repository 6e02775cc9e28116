package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import d0.j1_2

/**
 * The bottom bar takes the menu's current value, which may be null.
 */
private class CreateHomeStatelessBottomBar(
    private val bottomBar: @Composable (AppContainer?) -> Unit,
    private val menu: j1_2<AppFrameAreaContainer?>) {
    @Composable
    operator fun invoke() = bottomBar(menu.value)
}
