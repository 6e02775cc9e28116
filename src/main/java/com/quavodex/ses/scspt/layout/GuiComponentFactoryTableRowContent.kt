/*
 * Turns a table row container into a parameterless composable lambda that renders the row from the
 * container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.table.AppTableRowComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Renders one table row by uuid; a fresh AppTableRowComponent is built per invocation, so rows
 * keep no state here.
 */
internal class GuiComponentFactoryTableRowContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // On each call, the modifier and the uuid go to CreateTableRow positionally, in that
        // order.
        AppTableRowComponent().CreateTableRow(
            modifier,
            appContainer.uuid
        )
    }

}
