/*
 * Turns a table row status detail container into a parameterless composable lambda that renders
 * the detail by uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.tableRowStatusDetail.TableRowStatusDetailComponent
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Composable wrapper for a table row status detail; each invocation creates a new component and
 * passes the stored modifier and uuid.
 */
internal class GuiComponentFactoryTableRowStatusDetailContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The component object serves only this call; CreateTableRowStatusDetail receives the
        // modifier first, then the uuid.
        TableRowStatusDetailComponent().CreateTableRowStatusDetail(
            modifier,
            appContainer.uuid
        )
    }

}
