/*
 * Wraps a table status group container as a parameterless composable lambda that renders the group
 * from the stored modifier and uuid.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.layout.components.statusGroup.CreateTableStatusGroup
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Calls the top-level CreateTableStatusGroup function directly, with no component instance,
 * passing the caller's modifier and the container's uuid.
 */
internal class GuiComponentFactoryTableStatusGroupContent(
    private val modifier: Modifier,
    private val appContainer: AppContainer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each recomposition repeats the same call with the same two values.
        CreateTableStatusGroup(
            modifier,
            appContainer.uuid
        )
    }

}
