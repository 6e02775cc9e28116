/*
 * Wraps a table status group row container as a parameterless composable lambda that renders the
 * row from its stored modifier and uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.statusGroup.CreateTableStatusGroupRow
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Calls the top-level CreateTableStatusGroupRow with the modifier and uuid; it is the row
 * counterpart of the status group wrapper.
 */
internal class GuiComponentFactoryTableStatusGroupRowContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // On every invocation, the arguments go positionally, modifier first and uuid second.
        CreateTableStatusGroupRow(
            modifier,
            appContainer.uuid
        )
    }

}
