/*
 * Builds the content of a portrait modal bottom sheet by passing BottomSheetContent an onRender
 * callback that drives the sheet's status. The content's nextState acts as a one-time latch. On
 * the first render while it is Creating, the callback switches it to Showing, calls b() on the
 * modal state in a coroutine when e() returns false, and logs the content's uuid.
 */
package com.quavodex.ses.scspt.utils

import app.ui.b4_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.quavodex.ses.scspt.model.nextState
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.launch
import timber.log.d_2

fun CreatePortraitModalBottomSheetContentLambda(
    bottomSheetContent: AppContainer?,
    bottomSheetModalState: b4_2
): @Composable ColumnScope.() -> Unit {
    return {
        // Remembered so the same scope survives recompositions; coroutines started in it are
        // cancelled when this content leaves the composition.
        val scope = rememberCoroutineScope()
        BottomSheetContent(
            bottomSheetContent,
            onRender = {
                if (bottomSheetContent != null) {
                    // Opens the sheet once, on the first render after it was created
                    if (bottomSheetContent.nextState == BottomSheetStatus.Creating) {
                        // Set before launching, so a recomposition while b() is still running
                        // cannot pass the Creating check again and launch or log a second time.
                        bottomSheetContent.nextState = BottomSheetStatus.Showing
                        if (!bottomSheetModalState.e()) {
                            scope.launch {
                                bottomSheetModalState.b()
                            }
                        }
                        d_2.a("Bottom sheet show " + bottomSheetContent.uuid)
                    }
                }
            }
        )
    }
}
