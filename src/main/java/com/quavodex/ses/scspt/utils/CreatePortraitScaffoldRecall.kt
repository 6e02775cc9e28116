/*
 * Holds every argument of a CreatePortraitScaffold call in fields so the same call can be replayed
 * later as one composable object. The flows, callbacks and composable slots are stored as given
 * and passed through unchanged. Because of that, the replayed scaffold observes the same state
 * sources and invokes the same callbacks as the original call.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs [CreatePortraitScaffold] again with the captured arguments.
 */
internal class CreatePortraitScaffoldRecall(
    private val modifier: Modifier,
    private val topBarConfig: TopBarConfig,
    private val backgroundColor: Color,
    private val tab: (@Composable () -> Unit)?,
    private val emptyInfo: StateFlow<DAppTableEmptyInfo>,
    private val toolbarClick: () -> Unit,
    private val content: @Composable (PaddingValues) -> Unit,
    private val bottomSheetState: StateFlow<BottomSheetStatus>,
    private val sheetContent: StateFlow<AppContainer?>,
    private val onBottomSheetDismissed: (() -> Unit)?,
    private val statusBarComponent: @Composable () -> Unit,
    private val isPopOver: Boolean,
    private val shouldRenderHalfScreen: Boolean,
) {
    /**
     * Must be invoked from a composition because CreatePortraitScaffold is itself composable. No
     * argument is altered or defaulted before the call.
     */
    @Composable
    operator fun invoke() {
        // Named arguments tie each field to its parameter, so a new CreatePortraitScaffold
        // parameter needs a matching constructor field here and a line in this call.
        CreatePortraitScaffold(
            modifier = modifier,
            topBarConfig = topBarConfig,
            backgroundColor = backgroundColor,
            tab = tab,
            emptyInfo = emptyInfo,
            toolbarClick = toolbarClick,
            content = content,
            bottomSheetState = bottomSheetState,
            sheetContent = sheetContent,
            onBottomSheetDismissed = onBottomSheetDismissed,
            statusBarComponent = statusBarComponent,
            isPopOver = isPopOver,
            shouldRenderHalfScreen = shouldRenderHalfScreen)
    }
}
