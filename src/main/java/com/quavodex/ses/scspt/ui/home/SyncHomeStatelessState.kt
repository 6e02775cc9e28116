package com.quavodex.ses.scspt.ui.home

import V6.J_2
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import d0.i0_2
import d0.j1_2

private suspend inline fun J_2.syncHomeStatelessState(
    container: j1_2<AppFrameArea?>,
    toolbar: i0_2<AppFrameArea?>,
    tab: i0_2<AppContainer?>) {
    // The toolbar always mirrors the container, including when it is null.
    toolbar.value = container.value
    // Workspace areas never supply a tab, so the tab is cleared for them and when the container is
    // null.
    val tabToSet = (container.value?.takeUnless { it is AppFrameWorkspaceArea }?.findComponent {
        SelectOneTabPredicate(it) })
    // Set after the toolbar, so both describe the same container.
    tab.value = tabToSet
}
