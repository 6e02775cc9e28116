/*
 * Turns a table row form container into a parameterless composable lambda that renders the form
 * from the stored modifier and uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.tableRowForm.AppTableRowForm
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * AppTableRowForm is called as a function with the modifier and uuid, not through an instance like
 * the neighbouring wrappers.
 */
internal class GuiComponentFactoryTableRowFormContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation calls AppTableRowForm afresh, and no result is kept between calls.
        AppTableRowForm(
            modifier,
            appContainer.uuid
        )
    }

}
