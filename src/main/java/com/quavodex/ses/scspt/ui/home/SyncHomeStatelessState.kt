/*
 * Copies the current frame area into the toolbar state and sets the tab state to the first match
 * that findComponent returns for a tab-style select-one component inside that area.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.syncHomeStatelessState(
    container: State<AppFrameArea?>,
    toolbar: MutableState<AppFrameArea?>,
    tab: MutableState<AppContainer?>) {
    toolbar.value = container.value
    // Workspace areas are not searched, so tab becomes null for them, just as it does when the
    // area is null or contains no matching component.
    val tabToSet = (container.value?.takeUnless { it is AppFrameWorkspaceArea }?.findComponent {
        SelectOneTabPredicate(it) })
    tab.value = tabToSet
}
