/*
 * Captures every argument of a CreateScaffold call as constructor fields, so the call can be
 * stored and made later by calling the object as a composable function. Nothing is transformed:
 * invoke passes each field straight through.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import kotlinx.coroutines.flow.StateFlow

class CreateScaffoldDelegate(
    private val modifier: Modifier,
    private val topBarConfig: TopBarConfig,
    private val backgroundColor: Color,
    private val tab: @Composable () -> Unit,
    private val toolbarClick: () -> Unit,
    private val sheetContent: StateFlow<AppContainer?>,
    private val bottomSheetState: StateFlow<Boolean>,
    private val emptyInfo: StateFlow<DAppTableEmptyInfo?>,
    private val onBottomSheetDismissed: () -> Unit,
    private val isPopOver: Boolean,
    private val shouldRenderHalfScreen: Boolean,
    private val statusBarComponent: @Composable () -> Unit,
    private val content: @Composable (PaddingValues) -> Unit,
    private val applyInsets: Boolean,
    private val portrait: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, not by name, so this list must keep the same order as
        // CreateScaffold's parameters. Swapping two of the same type, such as tab and
        // statusBarComponent, would still compile but render the wrong slot.
        CreateScaffold(
            modifier,
            topBarConfig,
            backgroundColor,
            tab,
            toolbarClick,
            sheetContent,
            bottomSheetState,
            emptyInfo,
            onBottomSheetDismissed,
            isPopOver,
            shouldRenderHalfScreen,
            statusBarComponent,
            content,
            applyInsets,
            portrait
        )
    }
}
