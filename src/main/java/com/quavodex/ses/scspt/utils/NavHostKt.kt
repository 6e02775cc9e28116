/*
 * Builds the navigation host and the screen scaffolds that show an AppContainer's details sheet in
 * one of three ways: as a side panel on wide portrait screens, as a bottom sheet inside
 * BottomSheetScaffold, or as a ModalBottomSheet when accessibility is on. CreateScaffold wraps
 * CreatePortraitScaffold in the app theme. CreatePortraitScaffold collects the empty-info,
 * sheet-container and sheet-status flows, derives sheet visibility from the status, and pushes
 * that visibility into one SheetState through effects. The main content is held as movable
 * content, so it keeps its state when the chosen layout branch changes. BottomSheetContent and
 * BottomSheetIndicator draw the sheet card, its close handle and the container's composable.
 */
package com.quavodex.ses.scspt.utils

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Column as ColumnEnum
import com.quavodex.ses.scspt.domain.model.accessibility.BottomSheetA11yModel
import com.quavodex.ses.scspt.layout.components.calendarDetails.GroupCalendarDetailsComponent
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.layout.utils.rememberAccessibilityLabelSupport
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.compose.StablePair
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.quavodex.ses.scspt.ui.compose.stablePair
import com.quavodex.ses.scspt.ui.theme.ScspTheme
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import com.quavodex.ses.scspt.utils.navDialog.NavDialogHost
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Modal sheet used on the accessibility path, driven only by whether a container is given. A local
 * flag keeps the sheet composed while its hide animation runs, and clears it only once the sheet
 * is off screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccessibilityCreatePortraitModalBottomSheet(
  sheetState: SheetState,
  container: AppContainer?,
) {
  // Keyed on container, so each new container resets the flag. It starts true for a non-null
  // container, so the sheet is composed on the first frame, before the effect below can call
  // show().
  var showBottomSheet by remember(container) { mutableStateOf(container != null) }

  // Runs again on every container change. Opening sets the flag before show(), so there is a sheet
  // to animate. Closing waits for hide() to finish before clearing the flag; clearing it first
  // would remove the sheet mid-animation.
  LaunchedEffect(container) {
    if (container != null) {
      showBottomSheet = true
      sheetState.show()
    } else {
      sheetState.hide()
      showBottomSheet = false
    }
  }

  if (!showBottomSheet) {
    return
  }

  // Callbacks are not composable, so hiding from them needs this scope.
  val sheetScope = rememberCoroutineScope()

  // Dismissal hides first and drops the sheet from composition only when the launched hide
  // completes. The transparent colours and null drag handle let BottomSheetContent's card supply
  // the visible shape and the handle.
  ModalBottomSheet(
    onDismissRequest = {
      sheetScope.launch { sheetState.hide() }.invokeOnCompletion { showBottomSheet = false }
    },
    modifier = Modifier.systemBarsPadding(),
    sheetState = sheetState,
    shape = RoundedCornerShape(
      topStart = dimensionResource(id = R.dimen.sheet_top_corner),
      topEnd = dimensionResource(id = R.dimen.sheet_top_corner),
    ),
    containerColor = Color.Transparent,
    contentColor = Color.Transparent,
    dragHandle = null,
    properties = ModalBottomSheetProperties(),
  ) {
    // The container can already be null here while the sheet animates away; BottomSheetContent
    // then draws only the indicator.
    BottomSheetContent(
      container = container,
      onClose = {
        sheetScope.launch { sheetState.hide() }.invokeOnCompletion { showBottomSheet = false }
      },
    )
  }
}

/**
 * Both helpers are remembered without keys, so they are built once and keep the navController and
 * onWidthChange from the first composition.
 */
@Composable
fun AppNavHost(
  navController: NavHostController,
  startDestination: String,
  topBarPadding: PaddingValues,
  onWidthChange: (Int) -> Unit,
  specialRoute: (SpecialRoute, (String) -> Unit) -> Unit,
) {
  val context = LocalContext.current
  val navigationCallback: (String) -> Unit = remember {
    AppNavHostNavigationCallback(navController)
  }
  val onSizeChanged = remember { AppNavHostWidthListener(onWidthChange) }

  // onGloballyPositioned comes before padding, so the reported size includes the top-bar padding
  // area. Every transition is None, so route changes swap screens instantly.
  NavHost(
    navController = navController,
    startDestination = startDestination,
    modifier = Modifier
      .onGloballyPositioned { onSizeChanged(it.size) }
      .padding(topBarPadding)
      .fillMaxSize(),
    enterTransition = { EnterTransition.None },
    exitTransition = { ExitTransition.None },
    popEnterTransition = { EnterTransition.None },
    popExitTransition = { ExitTransition.None },
  ) {
    // The graph gets the navigation callback so destinations can navigate by route without
    // holding the controller.
    AppNavHostGraph(navigationCallback, context, specialRoute, navController)(this)
  }
  // Gets the same navigator provider as the host above.
  NavDialogHost(navController.navigatorProvider)
}

/**
 * Without accessibility, the sheet is hosted in BottomSheetScaffold with zero peek height, so it
 * is fully hidden until expanded. With accessibility, the content is drawn plainly and a separate
 * modal sheet follows the container.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreatePortraitModalBottomSheet(
  sheetState: SheetState,
  container: AppContainer?,
  isLandscape: Boolean,
  content: @Composable () -> Unit,
) {
  if (!isAccessibilityOn()) {
    val modifier = Modifier
      .fillMaxSize()
      .background(colorResource(id = R.color.input_border), RectangleShape)
    // In landscape the sheet does not share the given sheet state
    val scaffoldState = if (isLandscape) {
      // A fresh state here means show/hide calls on the passed sheetState do not move the
      // landscape sheet.
      rememberBottomSheetScaffoldState()
    } else {
      rememberBottomSheetScaffoldState(bottomSheetState = sheetState)
    }

    BottomSheetScaffold(
      sheetContent = {
        BottomSheetContent(container = container)
      },
      modifier = modifier,
      scaffoldState = scaffoldState,
      sheetPeekHeight = 0.dp,
      sheetShape = RoundedCornerShape(
        topStart = dimensionResource(id = R.dimen.sheet_top_corner),
        topEnd = dimensionResource(id = R.dimen.sheet_top_corner),
      ),
      sheetContainerColor = Color.Transparent,
      sheetDragHandle = null,
      containerColor = Color.Transparent,
    ) {
      content()
    }
  } else {
    content()
    // Composed after the content, so the modal sheet comes later in the composition than the
    // screen it covers.
    AccessibilityCreatePortraitModalBottomSheet(sheetState, container)
  }
}

/**
 * Chooses the sheet layout and keeps the sheet state in step with the bottomSheetStatus flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreatePortraitScaffold(
  modifier: Modifier,
  config: TopBarConfig,
  containerColor: Color,
  topBar: (@Composable () -> Unit)?,
  emptyInfo: StateFlow<DAppTableEmptyInfo?>?,
  onBack: (() -> Unit)? = null,
  content: @Composable (PaddingValues) -> Unit,
  bottomSheetStatus: StateFlow<BottomSheetStatus>?,
  bottomSheetContainer: StateFlow<AppContainer?>?,
  onBottomSheetDismissed: (() -> Unit)? = null,
  bottomBar: @Composable () -> Unit,
  hideBottomSheet: Boolean,
  sideSheetEnabled: Boolean,
) {
  // This is a val and is never reassigned, so confirmValueChange below always ends by returning
  // true.
  val canDismissSheet by remember { mutableStateOf(true) }
  val sheetScope = rememberCoroutineScope()

  // When emptyInfo is null, a default flow holding an empty DAppTableEmptyInfo is collected
  // instead.
  val tableEmptyInfo by (emptyInfo ?: MutableStateFlow<DAppTableEmptyInfo?>(DAppTableEmptyInfo())).collectAsStateWithLifecycle()
  // Maps a null emission to a default DAppTableEmptyInfo, so the slots never receive null.
  val emptyView = remember { derivedStateOf { tableEmptyInfo ?: DAppTableEmptyInfo() } }
  // The State object itself is kept so it can be handed to PortraitScaffoldSlots and read there.
  val sheetContainerState = (bottomSheetContainer ?: MutableStateFlow(null)).collectAsStateWithLifecycle()
  val sheetContainer by sheetContainerState
  val sheetStatus by (bottomSheetStatus ?: MutableStateFlow(BottomSheetStatus.Dismissed)).collectAsStateWithLifecycle()

  val bottomSheetVisibilityState = remember {
    // The sheet counts as visible for every status except Dismissed.
    derivedStateOf { sheetStatus != BottomSheetStatus.Dismissed }
  }
  val bottomSheetVisibility by bottomSheetVisibilityState

  // Any orientation value other than these two leaves both flags false.
  val isPortraitOrientation = LocalConfiguration.current.orientation == 1
  val isLandscapeOrientation = LocalConfiguration.current.orientation == 2
  // The screen is wide when the column count is at least the value of EIGHT.
  val isWideScreen = nrOfColumns() >= ColumnEnum.EIGHT.value

  // On wide portrait screens the sheet content is shown beside the main content
  val showSideSheet = !isAccessibilityOn() &&
    isWideScreen &&
    isPortraitOrientation &&
    sheetContainer != null &&
    sideSheetEnabled &&
    bottomSheetVisibility

  // First: the sheet is not drawn beside the content. Second: landscape. This pair is passed to
  // the movable scaffold.
  val layout = stablePair(!showSideSheet, isLandscapeOrientation)

  // skipPartiallyExpanded makes show() go straight to fully expanded. A proposed move to Hidden
  // while a container is set notifies the caller, for example after a swipe down.
  val sheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = true,
    confirmValueChange = { sheetValue ->
      if (sheetValue == SheetValue.Hidden && sheetContainer != null) {
        onBottomSheetDismissed?.invoke()
      }
      canDismissSheet
    },
  )

  // Both effects restart on every visibility change: this one shows the sheet, the next one hides
  // it.
  LaunchedEffect(bottomSheetVisibility) {
    if (bottomSheetVisibility) {
      sheetState.show()
    }
  }

  LaunchedEffect(bottomSheetVisibility) {
    if (!bottomSheetVisibility) {
      sheetState.hide()
    }
  }

  val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

  // scaffoldState.bottomSheetState is the same sheetState, so visible also means expand() on that
  // state, after the show() above.
  LaunchedEffect(bottomSheetVisibility, scaffoldState.bottomSheetState) {
    if (bottomSheetVisibility) {
      scaffoldState.bottomSheetState.expand()
    } else {
      scaffoldState.bottomSheetState.hide()
    }
  }

  val darkTheme = isSystemInDarkTheme()
  // These updated states let the remembered movable content read the latest arguments without
  // being rebuilt.
  val currentModifier by rememberUpdatedState(modifier)
  val currentTopBar by rememberUpdatedState(topBar)
  val currentBottomBar by rememberUpdatedState(bottomBar)
  val currentIsWideScreen by rememberUpdatedState(isWideScreen)
  val currentContent by rememberUpdatedState(content)
  // Rebuilt only when the dark theme changes, which drops the content's state. movableContentOf
  // lets the body move between the three branches below while keeping its state.
  val scaffold = remember(darkTheme) {
    movableContentOf { paddingValues: PaddingValues, pair: StablePair<Boolean>, topBarConfig: TopBarConfig, color: Color ->
      PortraitScaffoldSlots(
        currentModifier, currentTopBar, currentBottomBar, currentIsWideScreen, scaffoldState, currentContent,
        bottomSheetVisibilityState, sheetContainerState, emptyView,
      )(paddingValues, pair, topBarConfig, color)
    }
  }

  // hideBottomSheet takes precedence: no sheet is composed at all, even if showSideSheet holds.
  if (hideBottomSheet) {
    scaffold(PaddingValues(0.dp), layout, config, containerColor)
  } else if (showSideSheet) {
    Box(modifier = Modifier.fillMaxSize()) {
      Column(modifier = Modifier.fillMaxSize()) {
        Scaffold(
          modifier = Modifier.weight(1f),
          topBar = { TopBar(config = config) },
        ) { paddingValues ->
          Row(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.weight(1f)) {
              scaffold(paddingValues, layout, config, containerColor)
            }
            BottomSheetContent(
              container = sheetContainer,
              onClose = { sheetScope.launch { scaffoldState.bottomSheetState.hide() } },
            )
          }
        }
      }
    }
  } else {
    // Landscape is passed on so that the non-accessibility sheet there uses its own state.
    CreatePortraitModalBottomSheet(sheetState, sheetContainer, isLandscapeOrientation) {
      scaffold(PaddingValues(0.dp), layout, config, containerColor)
    }
  }
}

/**
 * The default scaffold lambda builds CreatePortraitScaffold from the other parameters. A caller
 * that passes its own scaffold bypasses them, apart from any it uses itself. When showTopBar is
 * false, topBar becomes null.
 */
@Composable
fun CreateScaffold(
  modifier: Modifier,
  config: TopBarConfig,
  containerColor: Color = colorResource(id = R.color.nav_container_background),
  topBar: (@Composable () -> Unit)? = null,
  onBack: (() -> Unit)? = null,
  emptyInfo: StateFlow<DAppTableEmptyInfo?>? = null,
  bottomSheetStatus: StateFlow<BottomSheetStatus>? = null,
  bottomSheetContainer: StateFlow<AppContainer?>? = null,
  onBottomSheetDismissed: (() -> Unit)? = null,
  hideBottomSheet: Boolean = false,
  sideSheetEnabled: Boolean = false,
  bottomBar: @Composable () -> Unit = {},
  content: @Composable (PaddingValues) -> Unit,
  showTopBar: Boolean = true,
  scaffold: @Composable () -> Unit = {
    CreatePortraitScaffold(
      modifier = modifier,
      config = config,
      containerColor = containerColor,
      topBar = topBar.takeIf { showTopBar },
      emptyInfo = emptyInfo,
      onBack = onBack,
      content = content,
      bottomSheetStatus = bottomSheetStatus,
      bottomSheetContainer = bottomSheetContainer,
      onBottomSheetDismissed = onBottomSheetDismissed,
      bottomBar = bottomBar,
      hideBottomSheet = hideBottomSheet,
      sideSheetEnabled = sideSheetEnabled,
    )
  },
) {
  // Every scaffold variant, default or custom, is drawn inside ScspTheme.
  ScspTheme {
    scaffold()
  }
}

/**
 * Card with rounded top corners, elevation 8.dp and navigation-bar padding: the close indicator
 * first, then the container's own composable. A null container leaves only the indicator.
 */
@Composable
fun BottomSheetContent(
  container: AppContainer?,
  onClose: () -> Unit = {},
  onNavigate: () -> Unit = {},
) {
  Card(
    modifier = Modifier
      .testId("calendarDetailsList")
      .navigationBarsPadding(),
    shape = RoundedCornerShape(
      topStart = dimensionResource(id = R.dimen.sheet_top_corner),
      topEnd = dimensionResource(id = R.dimen.sheet_top_corner),
    ),
    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
  ) {
    BottomSheetIndicator(onClick = onClose)
    container?.asComposable()
  }
}

@Composable
fun BottomSheetIndicator(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  // The label comes from the data source; the text lambda falls back to the default missing label
  // when none exists for Key.
  val a11yModel: BottomSheetA11yModel = rememberAccessibilityLabelSupport { _, dataSource -> BottomSheetA11yModel(dataSource) }

  // The click handler returns true after running onClick, reporting the accessibility action as
  // handled.
  GroupCalendarDetailsComponent.SwipingIndicator(
    modifier = modifier.accessibilityButton(
      text = { a11yModel.findLabels(BottomSheetA11yModel.Key) ?: a11yModel.getDefaultMissingLabel() },
      onClick = {
        onClick()
        true
      },
    ),
  )
}
