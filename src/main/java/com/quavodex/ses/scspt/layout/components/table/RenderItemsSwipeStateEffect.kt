/*
 * Starts two long-lived collectors in the given scope for one swipeable row. One slides the row
 * back when the close flow emits; the other calls handleSwipe(true) each time openedState becomes
 * true. invoke only launches them and returns, so the caller's scope decides how long they run,
 * and each call starts its own pair.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.quavodex.ses.scspt.domain.model.DragAnchors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import swipeable.SwipeableState

internal class RenderItemsSwipeStateEffect(
    private val closeSwipeFlow: () -> Flow<String?>,
    private val swipeableState: SwipeableState<DragAnchors>,
    private val openedState: MutableState<Boolean>,
    private val handleSwipe: (Boolean) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Move an opened row back to its start when a close signal arrives
        scope.launch {
            // closeSwipeFlow is called once per invoke. Every emitted value, whatever the string
            // or null, is treated as a close request.
            closeSwipeFlow().collect {
                // Only a fully opened row with no animation in flight is closed; a row mid-swipe
                // or already moving is left alone.
                if (swipeableState.anchorState.value == DragAnchors.End &&
                    swipeableState.pendingAnimation.value == null
                ) {
                    // The animation runs in its own child coroutine so collection of further close
                    // signals is not held up while the row slides back.
                    launch {
                        swipeableState.animateTo(DragAnchors.Start)
                    }
                }
            }
        }

        // Collect the current state of the item and perform some action based on it
        scope.launch {
            // snapshotFlow re-reads openedState on every change, and the filter passes only
            // transitions to true, so closing never calls handleSwipe here.
            snapshotFlow { openedState.value }
                .filter { it }
                .collect {
                    // snapshotFlow emits the current value when collection starts, so a row
                    // already open at that moment triggers one handleSwipe(true) immediately.
                    handleSwipe.invoke(true)
                }
        }
    }
}
