package com.quavodex.ses.scspt.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.core.applySize
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.accessibilityText
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_BACK_ICON
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_CLOSE_ICON
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.utils.ACCESSIBILITY_MIN_SIZE
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.accessibilityDrawer
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.findComponentByType
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.quavodex.ses.scspt.utils.NavHost
import com.quavodex.ses.scspt.utils.navDialog.LocalDialogSizeProvider
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ModalRightDrawer(
    modifier: Modifier,
    screenSize: ScreenSize,
    showDrawer: Boolean,
    onDisposeDrawer: () -> Unit,
    drawerContent: @Composable (ColumnScope.() -> Unit),
    accessibility: NavigationBarA11yModel,
    content: @Composable (Modifier) -> Unit,
) {
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = com.quavodex.ses.scspt.component.R.color.component_top_bar_background_color),
                shape = RectangleShape
            )
    ) {
        // Content fills the box first, so the scrim and drawer that follow draw on top of it.
        content(Modifier.matchParentSize()) // Layers all the content one on top of another

        // Status bar padding keeps the scrim and drawer below the status bar while the content
        // underneath still reaches the top edge.
        SheetLayer(
            modifier = Modifier.matchParentSize().statusBarsPadding(),
            screenSize = screenSize,
            show = showDrawer,
            onDispose = onDisposeDrawer,
            accessibility = accessibility,
            content = drawerContent
        )
    }
}

@Composable
fun SheetLayer(
    modifier: Modifier,
    screenSize: ScreenSize,
    show: Boolean,
    onDispose: () -> Unit,
    accessibility: NavigationBarA11yModel,
    content: @Composable ColumnScope.() -> Unit
) {
    BoxWithConstraints(modifier = modifier.navigationBarsPadding()) {
        // Scrim behind the drawer; tapping it dismisses the drawer
        AnimatedVisibility(
            visible = show,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DrawerDefaults.scrimColor, RectangleShape)
                    .pointerInput(Unit) {
                        // Any tap on the scrim dismisses the drawer; the caller decides by
                        // resetting showDrawer through onDispose.
                        detectTapGestures { onDispose() }
                    }
                    .accessibilityDrawer(
                        show,
                        { accessibilityText(accessibility, NavigationBarA11yModel.Key.FILTER_ICON) },
                        { accessibilityText(accessibility, NavigationBarA11yModel.Key.FILTER_CLOSE_ACTION) }
                    ) {
                        // Returning true marks the accessibility action as handled.
                        onDispose()
                        true
                    }
            )
        }

        // Drawer width is derived from the grid columns of the surrounding dialog
        val dialogDensity = LocalDensity.current
        val dialogSizeProvider = LocalDialogSizeProvider.current
        val availableWidth = if (dialogSizeProvider != null) {
            with(dialogDensity) { dialogSizeProvider().width.toDp() }
        } else {
            // With no dialog size provider the width is computed from 0dp, so the result comes
            // from the gutter and 56dp terms alone and can be negative; widthIn then sets no
            // useful minimum.
            0.dp
        }
        val gutter = dimensionResource(id = 2131166117)
        val columnSpan = integerResource(id = 2131361811)
        val columns = nrOfColumns()
        // columns is assumed to be at least 1; with 0 the division below has no finite result.
        val totalGutter = gutter * (columns - 1)
        // Drawer width spans columnSpan grid columns plus the gutters between all columns, less
        // 56dp. Example: availableWidth 400dp, 4 columns, gutter 16dp, span 3: totalGutter 48dp,
        // (400-48)/4*3 = 264dp, plus 48dp = 312dp, minus 56dp = 256dp.
        val drawerWidth = (availableWidth - totalGutter) / columns * columnSpan + totalGutter - 56.dp

        val density = LocalDensity.current
        // When hidden, the drawer is moved out of the visible area to the right
        val targetOffset = if (show) {
            IntOffset.Zero
        } else {
            // The hidden offset adds the drawer width to the full container width, so the drawer
            // leaves the visible area even when it is wider than its minimum.
            with(density) { IntOffset(drawerWidth.roundToPx() + maxWidth.roundToPx(), 0) }
        }
        // The offset animates in both directions at a fixed 500 ms linear speed, so a hidden
        // drawer stays in composition and only slides out of view.
        val slideAnimation by animateIntOffsetAsState(
            targetValue = targetOffset,
            animationSpec = tween(durationMillis = 500, easing = LinearEasing)
        )

        // Aligned to the end edge so the drawer opens from the right and the positive x offset
        // pushes it away to the right.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .widthIn(min = drawerWidth)
                .fillMaxHeight()
                .offset { slideAnimation }
        ) {
            Surface(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        colorResource(id = com.quavodex.ses.scspt.component.R.color.component_top_bar_background_color),
                        MaterialTheme.shapes.large
                    )
                    .pointerInput(Unit) {
                        // Every drag is consumed so it does not reach the content below; only a
                        // drag with positive x dismisses, and onDispose can fire on every such
                        // drag event, so it has to tolerate repeated calls.
                        detectDragGestures { change, dragAmount ->
                            change.consume()
                            // Dragging to the right dismisses the drawer
                            if (dragAmount.x > 0) {
                                onDispose()
                            }
                        }
                    },
                shadowElevation = DrawerDefaults.ModalDrawerElevation
            ) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize()
                        .padding(start = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131166113))
                ) {
                    // With accessibility on, a focusable strip at the top gives a dismiss action,
                    // because the tap and drag gestures above cannot be reached from a screen
                    // reader.
                    if (isAccessibilityOn()) {
                        Spacer(
                            modifier = Modifier
                                .height(ACCESSIBILITY_MIN_SIZE)
                                .fillMaxWidth()
                                .accessibilityButton("Dismiss Filter Drawer") {
                                    onDispose()
                                    true
                                }
                        )
                    }
                    content()
                }
            }
        }
    }
    // The back handler is enabled only while the drawer shows, so back closes the drawer before it
    // reaches outer handlers.
    BackHandler(show) { onDispose() }
}

@Composable
fun AppFlyoutSubmitBand(
    modifier: Modifier = Modifier,
    container: AppFlyout? = null,
    content: @Composable (PaddingValues) -> Unit,
    appSubmitsBand: AppSubmitsBand,
    measurement: ScreenSize,
    title: StateFlow<String?>,
    toolbarClick: (() -> Unit),
    toolbarClickSource: ToolbarModel.ClickSource,
    onNavigateUp: () -> Unit,
    bottomSheetContent: StateFlow<Any?>,
    bottomSheetState: StateFlow<Any?>,
    emptyInfo: StateFlow<Any?>,
    onBottomSheetDismissed: (() -> Unit)? = null,
    accessibility: NavigationBarBackA11yModel
) {
    // Starts empty and shows the latest title from the flow; a null title is shown as an empty
    // string.
    var toolbarTitle by remember { mutableStateOf("") }

    // True only when a container is given and an AppSelectOne is found inside it.
    val hasSelectOne = container?.findComponentByType<AppSelectOne>() != null
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so collection starts once per composition and is not restarted if a different
    // title flow is passed later.
    LaunchedEffect(Unit) {
        title.collect {
            toolbarTitle = it ?: ""
        }
    }

    NavHost(
        modifier = modifier.applySize(measurement),
        toolbar = TopBarConfig.ModalToolbar(
            title = toolbarTitle,
            navIcon = {
                Box(modifier = Modifier.testId("Close")) {
                    // The close icon is used here regardless of screen size because this toolbar
                    // always runs full screen.
                    TopBarBackButton(
                        accessibilityLabel = { accessibility.getLabels() },
                        icon = TOP_BAR_CLOSE_ICON,
                        contentDescription = "",
                        onClick = onNavigateUp
                    )
                }
            },
            content = { appSubmitsBand.asComposable() },
            clickSource = toolbarClickSource
        ),
        onToolbarClick = toolbarClick,
        bottomSheetContent = bottomSheetContent,
        bottomSheetState = bottomSheetState,
        emptyInfo = emptyInfo,
        onBottomSheetDismissed = onBottomSheetDismissed,
        isFullScreen = true,
        content = { paddingValues -> content(paddingValues) },
    )
}

@Composable
fun EmptyModalToolbar(
    content: @Composable (PaddingValues) -> Unit,
    measurement: ScreenSize,
    title: StateFlow<String?>,
    isFullScreen: Boolean,
    shouldRenderHalfScreen: Boolean = false,
    toolbarClick: (() -> Unit),
    toolbarClickSource: ToolbarModel.ClickSource,
    onNavigateUp: () -> Unit,
    bottomSheetContent: StateFlow<Any?>,
    bottomSheetState: StateFlow<Any?>,
    emptyInfo: StateFlow<Any?>,
    onBottomSheetDismissed: (() -> Unit)? = null,
    accessibility: NavigationBarBackA11yModel
) {
    var toolbarTitle by remember { mutableStateOf("") }

    LaunchedEffect(Unit) {
        title.collect {
            toolbarTitle = it ?: ""
        }
    }
    // Unlike AppFlyoutSubmitBand, the modifier here is built fresh and no toolbar content is
    // passed, so only the title and nav icon show.
    NavHost(
        modifier = Modifier.applySize(measurement),
        bottomSheetContent = bottomSheetContent,
        bottomSheetState = bottomSheetState,
        emptyInfo = emptyInfo,
        onToolbarClick = toolbarClick,
        onBottomSheetDismissed = onBottomSheetDismissed,
        shouldRenderHalfScreen = shouldRenderHalfScreen,
        content = content,
        toolbar = TopBarConfig.ModalToolbar(
            title = toolbarTitle,
            navIcon = {
                Box(modifier = Modifier.testId("Close")) {
                    TopBarBackButton(
                        accessibilityLabel = {
                            accessibility.getLabels()
                        },
                        icon = if (isFullScreen) TOP_BAR_BACK_ICON else TOP_BAR_CLOSE_ICON,
                        contentDescription = "",
                        onClick = onNavigateUp
                    )
                }
            },
            clickSource = toolbarClickSource
        )
    )
}
