/*
 * Opens an AppSearchSelect or AppSearchSelectAccount as a temporary local child container, either
 * a popover or a modal, and removes it once the user navigates away from it. connect works out the
 * transitions, the fullscreen flag, the relative location and the anchor UUID from the column
 * setting and any enclosing AppFlyout. It then builds a local AppBlockContainer holding a search
 * filter band and an AppSearchViewer and hands it to the command processor. It suspends on the
 * navigation back stack until the container's view UUID is gone. Local components carry
 * LOCAL_-prefixed UUIDs and keep their popover flags in technicalAttributes through the extension
 * properties below.
 */
package com.quavodex.ses.scspt.layout.components.searchSelect

import androidx.navigation.NavController
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver
import com.quavodex.ses.scspt.utils.navDialog.NavDialogTransitions
import java.util.UUID
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class SearchSelectConnectManager(
    private val applicationStatus: IApplicationStatus,
    private val dataManagerProvider: DataManagerProvider,
    private val commandProcessor: CommandProcessor,
    private val appContainersManager: AppContainerDecorator,
    private val columnsConfigurationObserver: ColumnsConfigurationObserver
) {

    /**
     * Suspends for the popover's whole lifetime. Any source other than the two search-select types
     * throws IllegalStateException before a container is added.
     */
    suspend fun connect(sourceForSearchView: AppContainer) {
        coroutineScope {
            // Only the plain search select notifies the data manager on open; the account variant
            // does not.
            when (sourceForSearchView) {
                is AppSearchSelect -> dataManagerProvider.dataManager.onOpen(sourceForSearchView.uuid)
            }
            // Read before the child is added. If it is null, awaitForPopBackStack returns at once
            // and the container is removed right away.
            val navController = applicationStatus.currentNavController.value

            // The four-column layout takes priority over a flyout: it gives slide transitions,
            // location NONE and a modal rather than a popover.
            val useExperimental = columnsConfigurationObserver.columns == Column.FOUR.value
            val flyout = sourceForSearchView.appFlyoutAncestor

            // Example: two columns inside a flyout gives SLIDE, while three columns with no flyout
            // gives SCALE.
            val (enter, exit) = when {
                useExperimental -> NavDialogTransitions.Enter.SLIDE to NavDialogTransitions.Exit.SLIDE
                flyout != null -> NavDialogTransitions.Enter.SLIDE to NavDialogTransitions.Exit.SLIDE
                else -> NavDialogTransitions.Enter.SCALE to NavDialogTransitions.Exit.SCALE
                // ToDo TEST with enabled columns configuration and flyout true false
            }
            // Depends only on the flyout, so a four-column modal with no flyout is still
            // fullscreen.
            val isFullscreen = flyout == null

            val location = when {
                useExperimental -> RelativeLocation.NONE
                // Flyout target positions other than BOTTOM, RIGHT and RIGHT_TIMELINE fall back to
                // NONE.
                flyout != null -> when (flyout.targetPosition) {
                    AppFlyout.TargetPosition.BOTTOM -> RelativeLocation.BOTTOM
                    AppFlyout.TargetPosition.RIGHT, AppFlyout.TargetPosition.RIGHT_TIMELINE -> RelativeLocation.RIGHT
                    else -> RelativeLocation.NONE
                }

                else -> RelativeLocation.TOP
            }

            // Inside a flyout the anchor is the flyout's target. An account select with no active
            // part yields null, which popoverTargetUUID's setter does not store.
            val targetUUID = if (flyout != null) flyout.targetUuid else when (sourceForSearchView) {
                is AppSearchSelectAccount -> sourceForSearchView.activePartComponent?.uuid
                is AppSearchSelect -> sourceForSearchView.uuid
                else -> throw IllegalStateException("$sourceForSearchView not supported for targeting UUID for popover anchor")
            }

            // asModal mirrors useExperimental, so the built container has isPopover set to false
            // in the four-column layout.
            val localContainer = when (sourceForSearchView) {
                is AppSearchSelect -> {
                    sourceForSearchView.localPopoverComponent(
                        targetUUID = targetUUID,
                        relativeLocation = location,
                        asModal = useExperimental
                    )
                }

                is AppSearchSelectAccount -> {
                    sourceForSearchView.localPopoverComponent(
                        targetUUID = targetUUID,
                        relativeLocation = location,
                        asModal = useExperimental
                    )
                }

                else -> throw IllegalStateException("$sourceForSearchView not supported for popover transformation")
            }.also {
                // The child is registered under the source's UUID, with the same transitions and
                // fullscreen flag chosen above.
                commandProcessor.addChildContainer(
                    container = it,
                    parentUuid = sourceForSearchView.uuid,
                    transitions = enter to exit,
                    isFullscreen = isFullscreen
                )
            }
            // The container stays registered until its back stack entry is gone; only then is it
            // unregistered and detached.
            awaitForPopBackStack(navController, localContainer)
            appContainersManager.removeLocalChild(localContainer)
        }
    }

    // Suspends until no back stack entry refers to the container's view UUID anymore
    private suspend fun awaitForPopBackStack(navController: NavController?, appBlockContainer: AppBlockContainer) {
        // first finishes on the first back stack emission that no longer holds the UUID. If the
        // entry is not on the stack when collection starts, it returns immediately.
        navController?.currentBackStack?.first { backStack ->
            val ids = backStack.map {
                // Entries without arguments or without a viewUUID map to null and never match.
                it.arguments?.getString("viewUUID")
            }
            !ids.contains(appBlockContainer.uuid)
        }
    }
}

// Helper extensions shared by SearchSelect and SearchSelectAccount.

internal val AppSearchSelectAccount.activePartComponent: AppInput?
    get() = when (activeAccountPart) {
        null -> null
        AppSearchSelectAccount.AccountPart.COST_UNIT -> costUnit
        AppSearchSelectAccount.AccountPart.COST_CENTER -> costCenter
        AppSearchSelectAccount.AccountPart.COST_TYPE -> costType
    }

/**
 * Builds the account popover. It differs from the plain variant only in taking the results table
 * from the active account part.
 */
private fun AppSearchSelectAccount.localPopoverComponent(
    targetUUID: String? = null,
    relativeLocation: RelativeLocation,
    asModal: Boolean = false,
): AppBlockContainer {
    val popoverContainer = AppBlockContainer().apply {
        parent = this@localPopoverComponent
        isLocal = true
        uuid = createLocalUUID()
        isPopover = !asModal
        popOverRelativeLocation = relativeLocation
        popoverTargetUUID = targetUUID
        blockCategory = BlockCategories.ACTIONTYPE_MODAL

        val popoverTableUuid = createLocalUUID()

        // With no active part, searchResults is null: the band's tableUuid stays null, and the !!
        // further down throws after the band was already added.
        val searchResults = when (activeAccountPart) {
            null -> null
            AppSearchSelectAccount.AccountPart.COST_UNIT -> searchResultsCostUnit
            AppSearchSelectAccount.AccountPart.COST_CENTER -> searchResultsCostCenter
            AppSearchSelectAccount.AccountPart.COST_TYPE -> searchResultsCostType
        }

        val searchFilterTableBand = AppTableFeaturesBand().apply band@{
            uuid = popoverTableUuid
            isLocal = true
            searchFilter = AppSearchFilter().apply {
                // Linked, so the filter's UUID is LOCAL_ plus the criteria's UUID, and realUUID
                // maps it back to the criteria.
                uuid = searchCriteria!!.createLocalUUID(linked = true)
                label = searchCriteria!!.label
                icon = searchCriteria!!.labelIcon
                isPermanentOpen = true
                isLocal = true
                parent = this@band
            }
            tableUuid = searchResults?.uuid
        }

        addChild(searchFilterTableBand)

        // The same band UUID is written into the results and the user values, tying both to this
        // filter band.
        searchResults!!.tableFeaturesBandUuid = popoverTableUuid
        val userValues = dynamicUserValues!!
        userValues.tableFeaturesBandUuid = popoverTableUuid

        // Children are added band first, viewer second.
        val table = AppSearchViewer(searchResults, userValues, showAllButton)

        addChild(table)
    }

    return popoverContainer
}

/**
 * Builds the plain popover. Here a null searchResults throws at tableUuid, before the band is
 * added.
 */
private fun AppSearchSelect.localPopoverComponent(
    targetUUID: String? = null,
    relativeLocation: RelativeLocation,
    asModal: Boolean = false,
): AppBlockContainer {
    val popoverContainer = AppBlockContainer().apply {
        parent = this@localPopoverComponent
        isLocal = true
        uuid = createLocalUUID()
        isPopover = !asModal
        popOverRelativeLocation = relativeLocation
        popoverTargetUUID = targetUUID
        blockCategory = BlockCategories.ACTIONTYPE_MODAL

        val popoverTableUuid = createLocalUUID()

        val searchFilterTableBand = AppTableFeaturesBand().apply band@{
            uuid = popoverTableUuid
            isLocal = true
            searchFilter = AppSearchFilter().apply {
                uuid = searchCriteria!!.createLocalUUID(linked = true)
                label = searchCriteria!!.label
                icon = searchCriteria!!.labelIcon
                isPermanentOpen = true
                isLocal = true
                parent = this@band
            }
            tableUuid = searchResults!!.uuid
        }

        addChild(searchFilterTableBand)

        val results = searchResults!!
        results.tableFeaturesBandUuid = popoverTableUuid
        val userValues = dynamicUserValues!!
        userValues.tableFeaturesBandUuid = popoverTableUuid

        val table = AppSearchViewer(results, userValues, showAllButton)

        addChild(table)
    }

    return popoverContainer
}

const val LOCAL_PREFIX = "LOCAL_"

/**
 * Example: a container with uuid "abc" gives "LOCAL_abc" when linked. Unlinked, it gives LOCAL_
 * followed by a random UUID with its dashes removed. The generator can be replaced.
 */
fun AppContainer.createLocalUUID(
    linked: Boolean = false,
    generator: () -> String = { UUID.randomUUID().toString().replace("-", "") },
): String = "$LOCAL_PREFIX${if (linked) uuid else generator()}"

/**
 * Example: a local "LOCAL_abc" gives "abc". Non-local UUIDs are returned unchanged.
 */
val AppContainer.realUUID: String
    get() = if (isLocal) uuid.removePrefix(LOCAL_PREFIX) else uuid

val AppContainer.localUUID: String
    get() {
        // Throws IllegalStateException for non-local containers, so callers check isLocal first.
        check(isLocal) { "Component is not local" }
        return uuid
    }

/**
 * A missing or non-Boolean attribute reads as false.
 */
var AppContainer.isLocal: Boolean
    get() = technicalAttributes[IS_LOCAL] as? Boolean ?: false
    set(value) { technicalAttributes[IS_LOCAL] = value }

/**
 * Assigning null leaves any previously stored target in place.
 */
var AppContainer.popoverTargetUUID
    get() = technicalAttributes[POPOVER_TARGET_UUID] as? String
    set(value) { value?.let { technicalAttributes[POPOVER_TARGET_UUID] = it } }

var AppBlockContainer.isPopover
    get() = technicalAttributes[IS_POPOVER] as? Boolean ?: false
    set(value) { technicalAttributes[IS_POPOVER] = value }

/**
 * Reads NONE when the attribute is missing or of another type.
 */
var AppBlockContainer.popOverRelativeLocation
    get() = technicalAttributes[RELATIVE_LOCATION] as? RelativeLocation ?: RelativeLocation.NONE
    set(value) { technicalAttributes[RELATIVE_LOCATION] = value }

/**
 * Does nothing for non-local containers. It unregisters by the local UUID, then clears the parent
 * link before removing the container from the parent's children.
 */
internal fun AppContainerDecorator.removeLocalChild(appContainer: AppContainer) {
    if (appContainer.isLocal) {
        removeAppContainer(appContainer.localUUID)
        val parent = appContainer.parent
        appContainer.parent = null
        parent?.removeChild(appContainer)
    }
}

var AppSearchFilter.isPermanentOpen
    get() = technicalAttributes[IS_PERMANENT_OPEN] as? Boolean ?: false
    set(value) { technicalAttributes[IS_PERMANENT_OPEN] = value }

// Nearest AppFlyout among the ancestors, starting at the parent.
internal val AppContainer.appFlyoutAncestor: AppFlyout?
    get() {
        // The walk starts at the parent, so a container that is itself an AppFlyout is not
        // returned.
        var current: AppContainer? = parent
        while (current != null) {
            if (current is AppFlyout) {
                return current
            }
            current = current.parent
        }
        return null
    }

/**
 * Keys into technicalAttributes. All five differ, so the flags never overwrite one another.
 */
private const val IS_POPOVER = "IS_POPOVER"
private const val IS_LOCAL = "IS_LOCAL"
private const val IS_PERMANENT_OPEN = "IS_PERMANENT_OPEN"
private const val POPOVER_TARGET_UUID = "POPOVER_TARGET_UUID"
private const val RELATIVE_LOCATION = "popOverRelativeLocation"
