/*
 * Turns a table container into a parameterless composable lambda that renders the table from the
 * container's uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.table.AppTableComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Table wrapper: the table is identified solely by the container's uuid, which CreateAppTable
 * receives along with the modifier.
 */
internal class GuiComponentFactoryTableContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation builds a new AppTableComponent, and nothing from an earlier call is
        // reused.
        AppTableComponent().CreateAppTable(
            modifier,
            appContainer.uuid
        )
    }

}
