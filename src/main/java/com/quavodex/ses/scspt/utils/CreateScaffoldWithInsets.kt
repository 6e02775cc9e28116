/*
 * Stores the arguments of a CreatePortraitScaffold call and makes that call when invoked from
 * composition. The only change it can make is to the modifier, which it may pad by the system bar
 * insets. applyInsets is the only field used for a decision, and every other field is passed on by
 * name unchanged.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import kotlinx.coroutines.flow.StateFlow

class CreateScaffoldWithInsets(
    private val modifier: Modifier,
    private val applyInsets: Boolean,
    private val topBarConfig: TopBarConfig,
    private val backgroundColor: Color,
    private val tab: @Composable () -> Unit,
    private val emptyInfo: StateFlow<DAppTableEmptyInfo?>,
    private val toolbarClick: () -> Unit,
    private val content: @Composable (PaddingValues) -> Unit,
    private val bottomSheetState: StateFlow<Boolean>,
    private val sheetContent: StateFlow<AppContainer?>,
    private val onBottomSheetDismissed: () -> Unit,
    private val statusBarComponent: @Composable () -> Unit,
    private val isPopOver: Boolean,
    private val shouldRenderHalfScreen: Boolean,
) {
    @Composable
    operator fun invoke() {
        CreatePortraitScaffold(
            modifier = if (applyInsets) {
                modifier.windowInsetsPadding(WindowInsets.systemBars)
            } else {
                modifier
            },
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
            shouldRenderHalfScreen = shouldRenderHalfScreen,

        )
    }
}
