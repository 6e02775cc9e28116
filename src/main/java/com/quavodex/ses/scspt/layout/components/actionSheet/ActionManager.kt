/*
 * Opens an action menu through the overlay window manager: a popover anchored to a UUID on wide
 * layouts, a sheet otherwise. Both entry points pass the entries under a key that marks them as
 * AppButton components or generic Actions. When the overlay dismisses itself, the clicked value in
 * its result map reaches the caller's callback.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet

import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver

class ActionManager(
    private val overlayManager: OverlayWindowManager,
    private val columnsConfigurationObserver: ColumnsConfigurationObserver
) {

    /**
     * True only when the observed column count exceeds Column.FOUR's value; it is read on each
     * show call, so layout changes between calls are picked up.
     */
    fun isTablet() = columnsConfigurationObserver.columns > Column.FOUR.value

    fun showComponentActionMenu(
        components: List<AppButton>,
        anchorUUID: String = "",
        relativeLocation: RelativeLocation = RelativeLocation.LEFT,
        onActionClick: (String?) -> Unit = {}
    ) {

        // A missing or non-String value under ON_ACTION_CLICKED reaches the callback as null.
        val handleResults = { result: Map<String, Any?> ->
            onActionClick(result["ON_ACTION_CLICKED"] as? String)
        }

        // Only the popover receives the anchor UUID and relative location; the sheet gets just the
        // entries, so those arguments have no effect on narrow layouts.
        if (isTablet()) {
            overlayManager.show(
                ActionPopOverWindow::class, mapOf(
                    "ACTIONS_COMPONENT_KEY" to components,
                    "ACTIONS_POP_OVER_ANCHOR_LOCATION_RELATIVE_KEY" to relativeLocation,
                    "ACTIONS_POP_OVER_ANCHOR_UUID_KEY" to anchorUUID
                ), null, false, onSelfDismiss = handleResults
            )
        } else {
            overlayManager.show(
                ActionSheetWindow::class, mapOf(
                    "ACTIONS_COMPONENT_KEY" to components
                ), null, false, onSelfDismiss = handleResults
            )
        }
    }

    /**
     * Mirrors showComponentActionMenu for Action lists under ACTIONS_GENERIC_KEY, but
     * onActionClick has no default here.
     */
    fun showGenericActionMenu(
        actions: List<Action>,
        anchorUUID: String = "",
        relativeLocation: RelativeLocation = RelativeLocation.LEFT,
        onActionClick: (String?) -> Unit
    ) {

        val handleResults = { result: Map<String, Any?> ->
            onActionClick(result["ON_ACTION_CLICKED"] as? String)
        }

        if (isTablet()) {
            overlayManager.show(
                ActionPopOverWindow::class,
                mapOf(
                    "ACTIONS_GENERIC_KEY" to actions,
                    "ACTIONS_POP_OVER_ANCHOR_LOCATION_RELATIVE_KEY" to relativeLocation,
                    "ACTIONS_POP_OVER_ANCHOR_UUID_KEY" to anchorUUID
                ),
                null,
                false,
                onSelfDismiss = handleResults
            )
        } else {
            overlayManager.show(
                ActionSheetWindow::class,
                mapOf("ACTIONS_GENERIC_KEY" to actions),
                null,
                false,
                onSelfDismiss = handleResults
            )
        }
    }
}
