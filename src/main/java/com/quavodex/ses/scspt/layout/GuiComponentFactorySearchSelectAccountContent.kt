/*
 * Captures a modifier and an AppContainer and, when invoked as a composable lambda, draws an
 * AppSearchSelectAccountComponent for that container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.searchSelectAccount.AppSearchSelectAccountComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppSearchSelectAccountComponent
 */
internal class GuiComponentFactorySearchSelectAccountContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The container contributes only its uuid, which is read when this runs rather than at
        // construction.
        AppSearchSelectAccountComponent(modifier = modifier, uuid = appContainer.uuid)
    }

}
