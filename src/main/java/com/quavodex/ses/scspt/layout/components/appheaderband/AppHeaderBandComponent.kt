/*
 * Builds a modal screen for a header band: a scaffold whose top bar stacks a modal toolbar over
 * the band's first visible select-one child, used as a sticky header. The title comes from a
 * StateFlow collected into Compose state, so every new value recomposes the toolbar. A second
 * effect follows the band's parent container flow and writes its visibility onto the latest copies
 * of the band and segmented control through the parser's decorator. The sheet and empty-info flows
 * arrive untyped and are cast when handed to CreateScaffold.
 */
package com.quavodex.ses.scspt.layout.components.appheaderband

import androidx.compose.material3.ExperimentalMaterial3Api

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.core.applySize
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_BACK_ICON
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_CLOSE_ICON
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import com.quavodex.ses.scspt.utils.CreateScaffold
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CreateAppHeaderBand(
    content: @Composable (PaddingValues) -> Unit,
    band: AppHeaderBand,
    size: ScreenSize,
    title: StateFlow<String?>,
    isFullScreen: Boolean,
    toolbarClick: () -> Unit,
    toolbarClickSource: ToolbarModel.ClickSource,
    onNavigateUp: () -> Unit,
    bottomSheetContent: StateFlow<Any?>,
    bottomSheetState: StateFlow<Any?>,
    emptyInfo: StateFlow<Any?>,
    onBottomSheetDismissed: (() -> Unit)? = null,
    accessibility: NavigationBarBackA11yModel,
) {
    // Starts empty so the toolbar has text before the flow emits, and a null title is shown as an
    // empty string.
    val headerAppBandTitleState = remember {
        mutableStateOf("")
    }
    // Keyed on Unit, this collector starts once and keeps following the first title flow, even if
    // a different one is passed on a later recomposition.
    LaunchedEffect(Unit) {
        title.collect { updatedTitle ->
            headerAppBandTitleState.value = updatedTitle ?: ""
        }
    }

    // Without keys, remember keeps the band from the first composition and ignores later band
    // arguments.
    val headerBandState = remember {
        mutableStateOf(band)
    }

    val headerBandSegmentedControlState = remember {
        // Only the first child that is both an AppSelectOne and visible is taken, once; a control
        // that becomes visible later is not picked up here.
        val selectOne = headerBandState.value.children.find { it is AppSelectOne && it.visible }
        if ((selectOne != null)) {
            mutableStateOf<AppContainer?>(selectOne)
        } else {
            mutableStateOf<AppContainer?>(null)
        }
    }

    // Mirror the parent's visibility onto the header band and its segmented control
    LaunchedEffect(Unit) {
        // If the band has no parent, or the parent's flow() is null, nothing is collected and
        // visibility is never mirrored.
        band.parent?.let { parent ->
            parent.flow()?.collect { container ->
                val headerBand = headerBandState.value.latest() ?: headerBandState.value
                JSONParser.getInstance().appContainerDecorator.apply {
                    (headerBand as AppHeaderBand).visible = container.visible
                    addAppContainer(headerBand)
                }
                // Skipped when no segmented control was found at first composition.
                headerBandSegmentedControlState.value?.let {
                    val segmentedControl = it.latest() ?: it
                    JSONParser.getInstance().appContainerDecorator.apply {
                        segmentedControl.visible = container.visible
                        addAppContainer(segmentedControl)
                    }
                }
            }
        }
    }

    val headerBandScreenModifier = Modifier.applySize(size)
    // Rebuilt on every recomposition, so it always carries the current title value.
    val headerBandToolbar = TopBarConfig.ModalToolbar(
        title = headerAppBandTitleState.value,
        navigationItem = {
            Box(
                modifier = Modifier.testId("Close")
            ) {
                // Full screen shows the back icon and otherwise the close icon; a null label
                // becomes an empty string.
                TopBarBackButton(
                    accessibilityText = { accessibility.labels.orEmpty() },
                    icon = if (isFullScreen) TOP_BAR_BACK_ICON else TOP_BAR_CLOSE_ICON,
                    testBuildTypeIconContentDesc = "",
                    onClick = onNavigateUp
                )
            }
        },
        clickSource = toolbarClickSource
    )
    // These casts are unchecked because of type erasure, so a flow carrying another type only
    // fails when a value is read.
    @Suppress("UNCHECKED_CAST")
    CreateScaffold(
        modifier = headerBandScreenModifier,
        config = headerBandToolbar,
        topBar = {
            Column {
                // The same config goes to both the scaffold and TopBar, so they share one title
                // and click source.
                TopBar(config = headerBandToolbar, toolbarClick = toolbarClick)
                // The segmented control sticks below the toolbar; a null one renders no sticky
                // header.
                headerBandSegmentedControlState.value?.asComposable()
            }
        },
        // The sheet flows carry the view's bottom sheet container, its status and the table's
        // empty info.
        emptyInfo = emptyInfo as StateFlow<DAppTableEmptyInfo?>,
        bottomSheetStatus = bottomSheetState as StateFlow<BottomSheetStatus>,
        bottomSheetContainer = bottomSheetContent as StateFlow<AppContainer?>,
        onBottomSheetDismissed = onBottomSheetDismissed,
        content = content
    )
}
