/*
 * Shows an overlay window that lists action entries in a pop-over anchored to another element on
 * screen. OverlayContent reads the anchor side and anchor uuid from args and collects anchor
 * positions from the interactor. When the current destination is a modal, it shifts each position
 * by an offset, and it draws nothing until a position arrives. Generic and component entries both
 * pass through ActionPopOver, which stores the chosen uuid and hides the pop-over. When the
 * pop-over asks to be dismissed, the stored uuid goes to the click handler. The companion's
 * factory builds the window under a queued overlay policy.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet

import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavBackStackEntry
import androidx.window.layout.WindowMetricsCalculator
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.FullScreen
import com.quavodex.ses.scspt.core.Modal
import com.quavodex.ses.scspt.core.PopOver
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.domain.interactor.AnchorPosition
import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.popOver.PopOverPopUp
import com.quavodex.ses.scspt.layout.components.popOver.rememberPopOverAnimatedVisibilityState
import com.quavodex.ses.scspt.layout.components.popOver.rememberPopOverWrapperStyle
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.AbstractOverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowFactoryHolder
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.ColumnScope
import javax.inject.Inject

/**
 * A action sheet window which displays the actions entries in a pop over window
 */
@AndroidEntryPoint
class ActionPopOverWindow(
    configuration: (Window) -> Unit = { window ->
        AbstractOverlayWindow.DEFAULT_CONFIGURATION(window)
        ActionWindow.ACTION_WINDOW_CONFIGURATION(window)
        window.setWindowAnimations(android.R.style.Animation)
    },
    onSelfDismiss: (Map<String, Any?>) -> Unit,
) : Hilt_ActionPopOverWindow(configuration, onSelfDismiss) {

    // Supplies the position flow for the anchor uuid, which OverlayContent collects.
    @Inject
    lateinit var anchorPositionInteractor: AnchorPositionInteractor

    // Gives access to the current nav controller, whose back stack entry decides the screen size
    // and the modal size.
    @Inject
    lateinit var applicationStatus: ApplicationStatus

    @Composable
    override fun OverlayContent() {
        // Receives the chosen entry's uuid, or null when the pop-over closes without a choice.
        val onClick = rememberOnClickAndDismiss()

        // Falls back to LEFT when the key is missing or holds a value of another type.
        val location = args[ACTIONS_POP_OVER_ANCHOR_LOCATION_RELATIVE_KEY] as? RelativeLocation
            ?: RelativeLocation.LEFT
        val anchorUuid = (args[ACTIONS_POP_OVER_ANCHOR_UUID_KEY] as? String).orEmpty()

        // Read once and remembered, so navigating while the window is open does not change it. A
        // missing controller or entry yields FullScreen.
        val outerScreenSize = remember {
            applicationStatus.currentNavController.value?.currentBackStackEntry?.screenSize() ?: FullScreen
        }
        val configuration = LocalConfiguration.current

        // Recomputed on each recomposition, but the effect below keeps the value it captured at
        // launch until orientation changes.
        val offset = offset(outerScreenSize)

        var anchorPosition by remember { mutableStateOf<AnchorPosition>(AnchorPosition.None) }

        // Keyed only on orientation, so rotating restarts collection with the offset of that
        // recomposition. Example: offset (140, 580) turns At(10, 20, 60, 40) into At(150, 600,
        // 200, 620).
        LaunchedEffect(configuration.orientation) {
            anchorPositionInteractor.anchorPositionFlowFor(anchorUuid).collect { position ->
                anchorPosition = when (position) {
                    is AnchorPosition.At -> position.copy(
                        x1 = position.x1 + offset.x.toInt(),
                        y1 = position.y1 + offset.y.toInt(),
                        x2 = position.x2 + offset.x.toInt(),
                        y2 = position.y2 + offset.y.toInt(),
                    )

                    AnchorPosition.None -> position
                }
            }
        }
        // Nothing is composed until the first At arrives. After rotation, the last shifted
        // position stays in place until a new one is emitted.
        if (anchorPosition == AnchorPosition.None) return

        // Any other kind of entries composes nothing, yet the window stays open.
        when (val actionEntries = actionEntries) {
            is ActionEntries.Component -> {
                val context = rememberComponentsContext()
                ComponentPopOver(
                    anchorPosition = anchorPosition,
                    relativeLocation = location,
                    actions = actionEntries,
                    context = context,
                    onClick = onClick,
                )
            }

            is ActionEntries.Generic -> {
                GenericPopOver(
                    anchorPosition = anchorPosition,
                    relativeLocation = location,
                    actions = actionEntries,
                    onClick = onClick,
                )
            }

            else -> Unit
        }
    }

    /**
     * Offset of a modal screen centred in the window, added to the anchor coordinates;
     * zero for all other screen sizes.
     */
    @Composable
    private fun offset(screenSize: ScreenSize): Offset {
        return if (screenSize is Modal) {
            val view = LocalView.current
            // Without root insets, both bar heights count as 0.
            val insets = ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
            val statusBarHeight = insets?.top ?: 0
            val navigationBarHeight = insets?.bottom ?: 0

            // The pair is built as height then width, and the destructuring relies on that order.
            val (screenHeight, screenWidth) = WindowMetricsCalculator.getOrCreate()
                .computeCurrentWindowMetrics(requireActivity())
                .bounds
                .toComposeRect()
                .let { it.height to it.width }

            // Falls back to Size.Zero, which makes the offset half the window size.
            val modalSize = applicationStatus.currentNavController.value?.currentBackStackEntry
                ?.screenSize()?.getSize() ?: Size.Zero

            // Example: window 1080×2400, modal 800×1200, status bar 80, navigation bar 120 gives x
            // = (1080 − 800) / 2 = 140 and y = (2400 − 1200 − 120 + 80) / 2 = 580.
            Offset(
                (screenWidth - modalSize.width) / 2,
                (screenHeight - modalSize.height - navigationBarHeight + statusBarHeight) / 2,
            )
        } else {
            Offset.Zero
        }
    }

    // Matches routes by lowercase prefix, and the pop-over prefix is tested first. A null route
    // yields FullScreen.
    private fun NavBackStackEntry.screenSize(): ScreenSize {
        if (destination.route?.lowercase()?.startsWith("pop_over_dialog_view/") == true) {
            return PopOver
        }
        if (destination.route?.lowercase()?.startsWith("modal_view/") == true) {
            return Modal
        }
        return FullScreen
    }

    @Composable
    private fun GenericPopOver(
        anchorPosition: AnchorPosition,
        relativeLocation: RelativeLocation,
        actions: ActionEntries.Generic,
        onClick: (String?) -> Unit,
    ) {
        // Entries are drawn as plain rows rather than sheet buttons. Each entry's click callback
        // is remembered per selection function.
        ActionPopOver(anchorPosition, relativeLocation, onClick) { selectActionEntry ->
            actions.entries.forEach {
                ActionEntry(
                    action = it,
                    renderAsSheetButton = false,
                    onClick = remember(selectActionEntry) { { uuid -> selectActionEntry(uuid) } },
                )
            }
        }
    }

    @Composable
    private fun ComponentPopOver(
        anchorPosition: AnchorPosition,
        relativeLocation: RelativeLocation,
        actions: ActionEntries.Component,
        context: ActionWindow.ComponentsContext,
        onClick: (String?) -> Unit,
    ) {
        // Entries are composed inside the component factory scope of the context.
        context.guiComponentFactory {
            ActionPopOver(anchorPosition, relativeLocation, onClick) { selectActionEntry ->
                context.dataManagerProvider.ComponentClickInterceptor(
                    remember(selectActionEntry) { { uuid -> selectActionEntry(uuid) } },
                )
                actions.entries.forEach {
                    // Each component entry spans the full pop-over width.
                    it.asComposable(Modifier.fillMaxWidth())
                }
            }
        }
    }

    /** build up the popOver with the given entries and "onClick" logic triggered on each entry */
    @Composable
    private fun ActionPopOver(
        anchorPosition: AnchorPosition,
        relativeLocation: RelativeLocation,
        onClick: (String?) -> Unit,
        content: @Composable ColumnScope.(selectActionEntry: (uuid: String?) -> Unit) -> Unit,
    ) {
        // Called later as a function to reach the live state object.
        val visibilityState = rememberPopOverAnimatedVisibilityState()
        // Holds the chosen uuid across recompositions without triggering a redraw. Its value is
        // null until an entry is chosen.
        val selectedActionEntry = remember { Ref<String>() }
        // Remembered without keys, so it keeps the first visibility state accessor and the first
        // Ref.
        val selectActionEntry = remember {
            { uuid: String? ->
                selectedActionEntry.value = uuid
                // Setting the target to false starts the hide transition instead of removing the
                // pop-over at once.
                visibilityState().targetState = false
            }
        }

        val backgroundColor = colorResource(id = R.color.p_1_background)
        val popOverWrapperStyle = rememberPopOverWrapperStyle(backgroundColor)

        // The dismiss callback reads the Ref when it fires, so it passes the latest choice, or
        // null after an outside dismissal.
        PopOverPopUp(
            Modifier
                .testId("actionSheet")
                .background(backgroundColor),
            location = relativeLocation,
            position = anchorPosition,
            onDismissRequest = remember(onClick, selectedActionEntry) { { onClick(selectedActionEntry.value) } },
            style = popOverWrapperStyle,
            visibilityState = visibilityState,
            content = { content(selectActionEntry) },
        )
    }

    companion object {

        /**
         * Arg keys under which callers supply the anchor side and the anchor uuid.
         */
        const val ACTIONS_POP_OVER_ANCHOR_LOCATION_RELATIVE_KEY =
            "ACTIONS_POP_OVER_ANCHOR_LOCATION_RELATIVE_KEY"
        const val ACTIONS_POP_OVER_ANCHOR_UUID_KEY = "ACTIONS_POP_OVER_ANCHOR_UUID_KEY"

        /**
         * The factory which holds the concrete instance
         */
        val FACTORY = OverlayWindowFactoryHolder(
            OverlayWindowManager.OverlayPolicy.QUEUED,
            ActionPopOverWindow::class,
        ) { onSelfClose ->
            ActionPopOverWindow(onSelfDismiss = onSelfClose)
        }
    }
}
