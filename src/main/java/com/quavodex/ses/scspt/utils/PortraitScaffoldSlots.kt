/*
 * Builds the Material3 Scaffold for the portrait layout, places the top and bottom bars, and hands
 * the scaffold's inner padding to PortraitScaffoldContent. Constructor fields stay fixed for each
 * instance. The padding, flags and background color are supplied on each invoke.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.ui.compose.StablePair
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.parser.AppContainer

@OptIn(ExperimentalMaterial3Api::class)
class PortraitScaffoldSlots(
    private val modifier: Modifier,
    private val topBar: (@Composable () -> Unit)?,
    private val bottomBar: @Composable () -> Unit,
    private val isTablet: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val content: @Composable (PaddingValues) -> Unit,
    private val bottomSheetVisibility: State<Boolean>,
    private val bottomSheetContent: State<AppContainer?>,
    private val emptyView: State<DAppTableEmptyInfo>,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
        scaffoldParameters: StablePair<Boolean>,
        topBarConfig: TopBarConfig,
        backgroundColor: Color,
    ) {
        // The caller's paddingValues are applied through the modifier. Zero contentWindowInsets
        // stop the Scaffold from adding system bar insets, and the transparent container stops it
        // from painting its own background. As a result, backgroundColor from
        // PortraitScaffoldContent shows, and the only insets are the ones the caller passed in.
        Scaffold(
            modifier = modifier.fillMaxSize().padding(paddingValues),
            // The caller's top bar, drawn only when the first flag is set (the side sheet layout
            // draws its own).
            topBar = { if (scaffoldParameters.first) topBar?.invoke() },
            bottomBar = bottomBar,
            containerColor = Color.Transparent,
            contentWindowInsets = WindowInsets(0.dp),
            content = { innerPadding ->

                PortraitScaffoldContent(
                    scaffoldParameters = scaffoldParameters,
                    backgroundColor = backgroundColor,
                    isTablet = isTablet,
                    bottomSheetScaffoldState = bottomSheetScaffoldState,
                    content = content,
                    bottomSheetVisibility = bottomSheetVisibility,
                    bottomSheetContent = bottomSheetContent,
                    emptyView = emptyView
                )(innerPadding)
            }
        )

    }
}
