package com.quavodex.ses.scspt.layout.components.searchSelect

import androidx.navigation.NavController
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver
import com.quavodex.ses.scspt.utils.navDialog.NavDialogTransitions
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

internal class SearchSelectConnectManager(
    private val applicationStatus: IApplicationStatus,
    private val dataManagerProvider: DataManagerProvider,
    private val commandProcessor: CommandProcessor,
    private val appContainersManager: AppContainerDecorator,
    private val columnsConfigurationObserver: ColumnsConfigurationObserver
) {

    suspend fun connect(sourceForSearchView: AppContainer) {
        coroutineScope {
            // Only AppSearchSelect notifies the data manager on open; AppSearchSelectAccount skips
            // this step.
            when (sourceForSearchView) {
                is AppSearchSelect -> dataManagerProvider.dataManager.onOpen(sourceForSearchView.uuid)
            }
            // Read before the popover is added so the wait below observes the same controller that
            // shows it.
            val navController = applicationStatus.currentNavController.value

            // Four columns selects the full width or height sliding popover without an anchor
            // position, overriding any flyout ancestor.
            val useExperimental = columnsConfigurationObserver.columns == Column.FOUR.value
            val flyout = sourceForSearchView.getAppFlyoutAncestor()

            val (enter, exit) = when {
                useExperimental -> NavDialogTransitions.Enter.SLIDE to NavDialogTransitions.Exit.SLIDE
                flyout != null -> NavDialogTransitions.Enter.SLIDE to NavDialogTransitions.Exit.SLIDE
                else -> NavDialogTransitions.Enter.SCALE to NavDialogTransitions.Exit.SCALE
                // ToDo TEST with enabled columns configuration and flyout true false
            }
            // Only popovers opened outside a flyout are fullscreen, even when the sliding
            // transition is used.
            val isFullscreen = flyout == null

            val location = when {
                useExperimental -> RelativeLocation.NONE
                // Flyout targets other than BOTTOM, RIGHT or RIGHT_TIMELINE get no relative
                // location.
                flyout != null -> when (flyout.targetPosition) {
                    AppFlyout.TargetPosition.BOTTOM -> RelativeLocation.BOTTOM
                    AppFlyout.TargetPosition.RIGHT, AppFlyout.TargetPosition.RIGHT_TIMELINE -> RelativeLocation.RIGHT
                    else -> RelativeLocation.NONE
                }

                else -> RelativeLocation.TOP
            }

            // Inside a flyout the popover anchors to the flyout's target; otherwise an account
            // selector anchors to its active part, which may be null.
            val targetUUID = if (flyout != null) flyout.targetUuid else when (sourceForSearchView) {
                is AppSearchSelectAccount -> sourceForSearchView.getActivePartComponent()?.uuid
                is AppSearchSelect -> sourceForSearchView.uuid
                else -> throw IllegalStateException("$sourceForSearchView not supported for targeting UUID for popover anchor")
            }

            val localContainer = when (sourceForSearchView) {
                is AppSearchSelect -> {
                    sourceForSearchView.localPopoverComponent(
                        targetUuid = targetUUID,
                        targetPosition = location,
                        isFullWidthOrHeight = useExperimental
                    )
                }

                is AppSearchSelectAccount -> {
                    sourceForSearchView.localPopoverComponent(
                        targetUuid = targetUUID,
                        targetPosition = location,
                        isFullWidthOrHeight = useExperimental
                    )
                }

                else -> throw IllegalStateException("$sourceForSearchView not supported for popover transformation")
            }.also {
                // The popover is attached as a child of the source component, so its lifetime
                // follows that parent.
                commandProcessor.addChildContainer(
                    container = it,
                    parentUuid = sourceForSearchView.uuid,
                    transitions = enter to exit,
                    isFullscreen = isFullscreen
                )
            }
            // Suspends until the popover's back stack entry is gone; removing the local child
            // before that would drop a container the navigation graph still shows.
            awaitForPopBackStack(navController, localContainer)
            appContainersManager.removeLocalChild(localContainer)
        }
    }

    // Suspends until no back stack entry refers to the container's view UUID anymore
    private suspend fun awaitForPopBackStack(navController: NavController?, appBlockContainer: AppBlockContainer) {
        // With no current NavController this returns at once, so the local child is removed right
        // after being added.
        navController?.currentBackStack?.first { backStack ->
            val ids = backStack.map {
                it.arguments?.getString("viewUUID")
            }
            // The flow's first() completes on the first back stack snapshot without the
            // container's UUID, which may already be the current one if navigation has not yet
            // pushed the entry.
            !ids.contains(appBlockContainer.uuid)
        }
    }
}
