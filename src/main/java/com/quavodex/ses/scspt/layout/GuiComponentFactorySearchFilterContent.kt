/*
 * Holds a modifier and an AppContainer and, when invoked as a composable lambda, draws an
 * AppSearchFilter for that container.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.searchFilter.AppSearchFilter
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Class representing a @Composable function which generates a @Composable AppSearchFilter
 */
internal class GuiComponentFactorySearchFilterContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {

    /**
     * Carries the Composable annotation, so it can only be invoked from composable code.
     */
    @Composable
    override fun invoke() {
        AppSearchFilter(modifier = modifier, uuid = appContainer.uuid)
    }

}
