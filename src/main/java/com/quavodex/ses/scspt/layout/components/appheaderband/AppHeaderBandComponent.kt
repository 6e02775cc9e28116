package com.quavodex.ses.scspt.layout.components.appheaderband

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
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
import com.quavodex.ses.scspt.utils.createScaffold
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun CreateAppHeaderBand(
    content: @Composable ColumnScope.() -> Unit,
    band: AppHeaderBand,
    size: ScreenSize,
    title: StateFlow<String?>,
    isFullScreen: Boolean,
    toolbarClick: () -> Unit,
    toolbarClickSource: ToolbarModel.ClickSource,
    onNavigateUp: () -> Unit,
    bottomSheetContent: StateFlow<BottomSheetContent?>,
    bottomSheetState: StateFlow<SheetState>,
    emptyInfo: StateFlow<EmptyInfoContent?>,
    onBottomSheetDismissed: (() -> Unit)? = null,
    accessibility: NavigationBarBackA11yModel,
) {
    val headerAppBandTitleState = remember {
        mutableStateOf("")
    }
    // Keyed on Unit, so this keeps collecting the first title flow for the life of the
    // composition. A null title shows as an empty string.
    LaunchedEffect(Unit) {
        title.collect { updatedTitle ->
            headerAppBandTitleState.value = updatedTitle ?: ""
        }
    }

    // Keyed on nothing, so a new band passed on recomposition does not replace this state.
    val headerBandState = remember {
        mutableStateOf(band)
    }

    // Computed once at first composition: the first visible AppSelectOne child. A selector added
    // or made visible later is never picked up here, and if none exists the sticky header stays
    // empty.
    val headerBandSegmentedControlState = remember {
        val selectOne = headerBandState.value.children.find { it is AppSelectOne && it.visible }
        if ((selectOne != null)) {
            mutableStateOf<AppContainer?>(selectOne)
        } else {
            mutableStateOf<AppContainer?>(null)
        }
    }

    // Mirror the parent's visibility onto the header band and its segmented control
    LaunchedEffect(Unit) {
        // With no parent, or a parent without a flow, nothing is mirrored and visibility stays as
        // parsed.
        band.parent?.let { parent ->
            parent.flow()?.collect { container ->
                val headerBand = headerBandState.value.latest() ?: headerBandState.value
                JSONParser.getInstance().appContainerDecorator.apply {
                    (headerBand as AppHeaderBand).visible = container.visible
                    // Register the band again only after its visibility has been set, so the
                    // decorator gets the updated value.
                    addAppContainer(headerBand)
                }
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
    val headerBandToolbar = TopBarConfig.ModalToolbar(
        title = headerAppBandTitleState.value,
        navigationIcon = {
            Box(
                modifier = Modifier.testId("Close")
            ) {
                TopBarBackButton(
                    accessibilityState = { accessibility.contentDescriptions() },
                    icon = if (isFullScreen) TOP_BAR_BACK_ICON else TOP_BAR_CLOSE_ICON,
                    contentDescription = "",
                    invokeBackClick = onNavigateUp
                )
            }
        },
        clickSource = toolbarClickSource
    )
    createScaffold(
        modifier = headerBandScreenModifier,
        topBarConfig = headerBandToolbar,
        stickyHeader = headerBandSegmentedControlState.value.let {
            {
                // A null segmented control renders no sticky header.
                it?.asComposable()
            }
        },
        toolbarClick = toolbarClick,
        bottomSheetContent = bottomSheetContent,
        bottomSheetState = bottomSheetState,
        emptyInfo = emptyInfo,
        onBottomSheetDismissed = onBottomSheetDismissed,
        content = content
    )
}
