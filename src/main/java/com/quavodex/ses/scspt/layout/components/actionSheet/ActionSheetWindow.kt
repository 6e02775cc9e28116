/*
 * Shows an overlay window's action entries in a bottom sheet that slides in shortly after
 * composition and reports the chosen entry once the sheet has hidden. OverlayContent picks a sheet
 * variant from actionEntries, and both variants go through BottomSheet, which owns the sheet state
 * and records the tapped entry in a Ref. Tapping an entry, or tapping outside the sheet, starts
 * the hide animation. The accepted change to Hidden then waits SETTLING_DELAY and passes the
 * stored entry, or null, to the caller's callback. FACTORY registers the window with the overlay
 * manager under the queued policy.
 */
package com.quavodex.ses.scspt.layout.components.actionSheet

import android.view.Window
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.OverlayWindowFactoryHolder
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Action sheet window implementation.
 *
 * @param configuration Window configuration for the action sheet.
 */
class ActionSheetWindow(
    configuration: (Window) -> Unit = ActionWindow.ACTION_WINDOW_CONFIGURATION,
    onSelfDismiss: (Map<String, Any?>) -> Unit,
) : Hilt_ActionSheetWindow(
    // The generated Java base takes them positionally (resizeEvent, actionTrigger).
    configuration,
    onSelfDismiss,
) {

    /**
     * Shared sheet for both entry kinds; content receives onClickAction, and onClick runs only
     * after the sheet reaches Hidden, never directly on tap.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        onClick: (actionEntry: String) -> Unit,
        content: @Composable ColumnScope.(
            onClick: (actionEntry: String) -> Unit
        ) -> Unit,
    ) {
        // A plain holder rather than Compose state, so storing the selection causes no
        // recomposition; it keeps the last tapped entry until the hide completes.
        val selectedActionEntry = remember { Ref<String>() }

        val scope = rememberCoroutineScope()
        val density = LocalDensity.current
        // Used as confirmValueChange, so it sees every proposed sheet value and always returns
        // true, never blocking a transition; only the Hidden value triggers delivery.
        val onStateChanged = { state: SheetValue ->
            if (state == SheetValue.Hidden) {
                scope.launch {
                    delay(SETTLING_DELAY) //wait for the settling animation to finish
                    // the sheet may be hidden without any entry selected, so the value may be null
                    @Suppress("UNCHECKED_CAST")
                    (onClick as (String?) -> Unit)(selectedActionEntry.value)
                }
            }
            true
        }

        // With partial expansion skipped and the hidden state allowed, the sheet has only Hidden
        // and Expanded, starts Hidden, and can be hidden again.
        val sheetState = rememberBottomSheetScaffoldState(
            bottomSheetState = SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Hidden,
                confirmValueChange = onStateChanged,
                skipHiddenState = false
            )
        )
        // Remembered without keys, so it keeps the first composition's scope and sheetState; both
        // are remembered too, so they stay valid.
        val onClickAction: (String) -> Unit = remember {
            { actionEntry: String ->
                selectedActionEntry.value = actionEntry
                // The entry is stored before hiding because the Hidden callback reads it;
                // reversing the order would deliver null or a stale value.
                scope.launch {
                    sheetState.bottomSheetState.hide()
                }
            }
        }

        // show the sheet shortly after it has been composed
        val showSheet = rememberShowKey()
        // The key never changes, so this shows the sheet once, 150 ms after the first composition,
        // instead of on every recomposition.
        LaunchedEffect(showSheet) {
            launch {
                delay(SETTLING_DELAY) //wait for the settling animation to finish
                sheetState.bottomSheetState.show()
            }
        }

        // Transparent container, empty body and zero peek height mean only the sheet itself is
        // drawn, while the full-size modifier still catches taps around it.
        BottomSheetScaffold(
            sheetContent = {
                Column(modifier = Modifier.testId("actionSheet")) {
                    content(onClickAction)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // A tap anywhere outside the sheet dismisses it. This goes through the same
                    // Hidden callback, so onClick then receives null or any entry already stored.
                    detectTapGestures {
                        scope.launch {
                            if (sheetState.bottomSheetState.isVisible) sheetState.bottomSheetState.hide()
                        }
                    }
                },
            scaffoldState = sheetState,
            sheetPeekHeight = 0.dp,
            sheetShape = RoundedCornerShape(
                topStart = dimensionResource(id = R.dimen.cornerRadiusTop),
                topEnd = dimensionResource(id = R.dimen.cornerRadiusTop)
            ),
            sheetContainerColor = colorResource(id = R.color.surface),
            sheetDragHandle = {},
            containerColor = Color.Transparent,
            content = {}
        )
    }

    @Composable
    private fun ComponentsBottomSheet(
        actions: ActionEntries.Component,
        context: ActionWindow.ComponentsContext,
        onClick: (actionEntry: String) -> Unit,
    ) {
        // The lambda given to ComponentClickInterceptor forwards each entry it receives to
        // onClickAction, so component clicks store the entry and hide the sheet like generic ones.
        context.guiComponentFactory {
            BottomSheet(onClick = onClick) { onClickAction ->
                context.dataManagerProvider.ComponentClickInterceptor {
                    onClickAction(it)
                }

                actions.entries.forEach {
                    it.asComposable(Modifier.fillMaxWidth())
                }
            }
        }
    }

    @Composable
    private fun GenericBottomSheet(
        actions: ActionEntries.Generic,
        onClick: (actionEntry: String) -> Unit,
    ) {
        // Generic entries call onClickAction directly, with no interceptor in between.
        BottomSheet(onClick = onClick) { onClickAction ->
            actions.entries.forEach { ActionEntry(it, onClick = { entry -> onClickAction(entry) }) }
        }
    }

    @Composable
    override fun OverlayContent() {
        val onClickAndDismiss = rememberOnClickAndDismiss()
        // For any other variant nothing is composed, so no sheet appears and onClick is never
        // called from here.
        when (val actions = actionEntries) {
            is ActionEntries.Component -> ComponentsBottomSheet(
                actions = actions,
                context = rememberComponentsContext(),
                onClick = onClickAndDismiss
            )

            is ActionEntries.Generic -> GenericBottomSheet(
                actions = actions,
                onClick = onClickAndDismiss
            )

            //new variants are not supported
            else -> {}
        }
    }

    companion object {

        /**
         * This delay is used to wait for the settling animation to finish for sheets.
         */
        private const val SETTLING_DELAY = 150L

        /**
         * Each window is created with the default ACTION_WINDOW_CONFIGURATION, and only
         * onSelfDismiss is supplied by the holder.
         */
        val FACTORY =
            OverlayWindowFactoryHolder(OverlayWindowManager.OverlayPolicy.QUEUED, ActionSheetWindow::class) { onSelfDismiss ->
                ActionSheetWindow(onSelfDismiss = onSelfDismiss)
            }
    }
}

/** A key made once per composition, so an effect keyed on it runs once after the sheet is composed. */
@Composable
private fun rememberShowKey(): Any = remember { Any() }
