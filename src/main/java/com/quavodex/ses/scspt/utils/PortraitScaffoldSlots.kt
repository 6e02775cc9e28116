package com.quavodex.ses.scspt.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.ui.compose.StablePair
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.parser.AppContainer

/**
 * Holds the slots that stay fixed for a screen, so that each call only passes the per-frame
 * padding, parameters, top bar config and colour.
 */
class PortraitScaffoldSlots(
    private val modifier: Modifier,
    private val tab: @Composable () -> Unit,
    private val statusBarComponent: @Composable () -> Unit,
    private val toolbarClick: () -> Unit,
    private val isTablet: Boolean,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val content: @Composable (PaddingValues) -> Unit,
    private val bottomSheetVisibility: MutableState<Boolean>,
    private val bottomSheetContent: MutableState<AppContainer?>,
    private val emptyView: MutableState<DAppTableEmptyInfo>,
) {
    /**
     * The outer padding goes on the scaffold modifier, and the inner padding from the scaffold
     * goes to the content.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
        scaffoldParameters: StablePair<Boolean>,
        topBarConfig: TopBarConfig,
        backgroundColor: Color,
    ) {
        // Zero content window insets and a transparent container leave inset handling and the
        // background to the caller and to PortraitScaffoldContent.
        Scaffold(
            modifier = modifier.fillMaxSize().padding(paddingValues),
            topBar = {
                createPortraitTopBar(
                    scaffoldParameters = scaffoldParameters,
                    tab = tab,
                    topBarConfig = topBarConfig,
                    toolbarClick = toolbarClick,
                    statusBarComponent = statusBarComponent
                )
            },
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
