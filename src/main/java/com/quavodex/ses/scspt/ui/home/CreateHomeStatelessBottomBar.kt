/*
 * Binds a bottom-bar composable to a menu state, so the bar can be drawn through a call with no
 * arguments.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import androidx.compose.runtime.State

internal class CreateHomeStatelessBottomBar(
    private val bottomBar: @Composable (AppContainer?) -> Unit,
    private val menu: State<AppFrameAreaContainer?>) {
    /**
     * menu.value is read during composition, so a change to that state recomposes this call; a
     * null menu reaches bottomBar as null.
     */
    @Composable
    operator fun invoke() = bottomBar(menu.value)
}
