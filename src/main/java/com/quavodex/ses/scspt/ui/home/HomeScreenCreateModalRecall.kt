/*
 * Bundles every argument of HomeScreen.CreateModal into one object that is itself a composable
 * function type. The modal can therefore be passed wherever a composable with no parameters is
 * expected. The fields keep the values given at construction, including the navigate-up,
 * toolbar-click and bottom-sheet dismissal callbacks. Invoking the object renders the modal with
 * exactly those values.
 */
package com.quavodex.ses.scspt.ui.home

import G.u0_2
import Y6.J0_2
import androidx.compose.runtime.Composable
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Lambda wrapper that forwards its captured arguments unchanged to HomeScreen.CreateModal, so the
 * whole modal can be handed on as one composable value without arguments.
 */
private class HomeScreenCreateModalRecall(
    private val container: AppContainer,
    private val content: @Composable (u0_2) -> Unit,
    private val targetUUID: String,
    private val title: J0_2,
    private val measurement: ScreenSize,
    private val isFullScreen: Boolean,
    private val toolbarClick: () -> Unit,
    private val toolbarClickSource: ToolbarModel.ClickSource,
    private val bottomSheetContent: J0_2,
    private val bottomSheetState: J0_2,
    private val emptyInfo: J0_2,
    private val onNavigateUp: () -> Unit,
    private val onBottomSheetDismissed: () -> Unit,
    private val accessibility: NavigationBarBackA11yModel,
) : @Composable () -> Unit {
    /**
     * Must run during composition. Calling the same instance again re-renders CreateModal with the
     * same captured values, since nothing here changes them.
     */
    @Composable
    override fun invoke() {
        // Arguments go through one to one by name; a new CreateModal parameter needs a matching
        // constructor field here.
        HomeScreen.CreateModal(
            container = container,
            content = content,
            targetUUID = targetUUID,
            title = title,
            measurement = measurement,
            isFullScreen = isFullScreen,
            toolbarClick = toolbarClick,
            toolbarClickSource = toolbarClickSource,
            bottomSheetContent = bottomSheetContent,
            bottomSheetState = bottomSheetState,
            emptyInfo = emptyInfo,
            onNavigateUp = onNavigateUp,
            onBottomSheetDismissed = onBottomSheetDismissed,
            accessibility = accessibility,
        )
    }
}
