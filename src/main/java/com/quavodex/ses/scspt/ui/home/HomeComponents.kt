package com.quavodex.ses.scspt.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.model.findComponentByType
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea

/** A view's container, drawn by the component factory. */
@Composable
fun AppContainerComponent(container: AppContainer, modifier: Modifier = Modifier) {
    container.asComposable(modifier)
}

/**
 * The workspace area of the current desktop (the home screen's content); nothing while the server
 * has not sent one. The area keeps its scroll position in its own state holder, the one
 * [scrollHolder] resolves to.
 */
@Composable
fun AppFrameWorkspaceAreaComponent(modifier: Modifier = Modifier, scrollHolder: ScrollStateHolderHelper) {
    currentAppContainerDecorator().getAppDesktop()
        ?.findComponentByType<AppFrameWorkspaceArea>()
        ?.asComposable(modifier)
}
