/*
 * Wraps a table row details band container as a parameterless composable lambda that renders the
 * status details for that row.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.tableRowDetails.AppTableRowStatusDetailsComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * AppTableRowStatusDetailsComponent is invoked directly as a composable function, so no component
 * object is constructed before rendering this row's details.
 */
internal class GuiComponentFactoryTableRowDetailsBandContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // On every invocation, the modifier and the uuid are passed positionally, in that order.
        AppTableRowStatusDetailsComponent(
            modifier,
            appContainer.uuid
        )
    }

}
