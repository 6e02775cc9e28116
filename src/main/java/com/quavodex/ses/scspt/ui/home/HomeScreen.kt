/*
 * Composes the home screen for one application container in one of three forms, chosen by
 * calledFrom: 1 gives a modal, 2 a popover, and any other value, null included, gives the main
 * scaffolded home frame. CreateHomeScreen gets the container, the title flow, the screen size and
 * the toolbar click settings from HomeViewModel and passes them into CreateModal, CreatePopOver or
 * CreateHome. The modal and the popover choose their top bar by searching the container tree for a
 * table features band, a submits band or a header band, in that order, and fall back to
 * EmptyModalToolbar when none is found. CreateHome hands its layout to CreateHomeStateless, which
 * keeps the selected area and tab in remembered state around a Scaffold. ModalRightDrawer and
 * SheetLayer draw a scrim and a right-hand drawer that slides in and out over 500 ms.
 */
package com.quavodex.ses.scspt.ui.home

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderProviders
import com.quavodex.ses.scspt.domain.stateHolder.components.AppFrameWorkspaceAreaStateHolder
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelper
import com.quavodex.ses.scspt.domain.stateHolder.helpers.ScrollStateHolderHelperImpl
import com.quavodex.ses.scspt.layout.components.appheaderband.CreateAppHeaderBand
import com.quavodex.ses.scspt.layout.components.searchSelect.popoverTargetUUID
import com.quavodex.ses.scspt.layout.components.tableFeaturesBand.CreateAppTableFeaturesBand
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.currentAppContainerDecorator
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.model.findComponentByType
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppHeaderBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.utils.navDialog.LocalOnDialogAnimatedDismissRequester
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_BACK_ICON
import kotlinx.coroutines.flow.StateFlow
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_CLOSE_ICON
import java.util.Date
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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.core.applySize
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModel
import com.quavodex.ses.scspt.domain.model.accessibility.accessibilityText
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_BACK_ICON
import com.quavodex.ses.scspt.layout.components.topBar.TOP_BAR_CLOSE_ICON
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.utils.ACCESSIBILITY_MIN_SIZE
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.accessibilityDrawer
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.quavodex.ses.scspt.utils.createScaffold
import com.quavodex.ses.scspt.utils.navDialog.LocalDialogSizeProvider

/**
 * Because this is an object, its fields are created once and live for the whole process, so the
 * scroll states below outlast any single composition of the screen.
 */
object HomeScreen {

    // Scroll states held by the object so the areas keep their position across compositions
    val appFrameWorkspaceAreaScroll = ScrollState(0)
    val appFrameDashboardAreaScroll = ScrollState(0)
    val appFrameUserMenuAreaScroll = ScrollState(0)

    /**
     * Builds the main home frame. It creates the toolbar from remembered click state, composes a
     * BackHandler inside the top bar slot and leaves the layout to CreateHomeStateless. The
     * scrollInteractor default is evaluated inside composition, so
     * rememberWorkSpaceAreaScrollStateHolder runs for every caller that omits it. Because a
     * defaulted parameter comes before required ones, callers pass arguments by name.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress("unused")
    fun CreateHome(
        applicationStatus: ApplicationStatus,
        scrollInteractor: ScrollStateHolderHelper = rememberWorkSpaceAreaScrollStateHolder(),
        initialComponent: AppFrameArea?,
        onBackAction: () -> Unit = {},
        startLogging: () -> Unit,
    ) {
        // The same behavior object goes to the toolbar and to the Scaffold's nestedScroll, so
        // scrolling the content collapses the app bar until it leaves the screen.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        // Remembered so the count and the timestamp survive recomposition; the BackHandler in the
        // top bar updates both on each back press.
        val backPressCount = remember { mutableStateOf(0) }
        val lastBackPressTime = remember { mutableStateOf(Date().time) }
        val context = LocalContext.current
        // lastClick and counter are passed to the toolbar factory as mutable state, so the toolbar
        // can read and change them across recompositions without losing them.
        val lastClick = remember { mutableStateOf(Date().time) }
        val counter = remember { mutableStateOf(0) }
        // The result is called below as a composable with the current container and tab.
        val toolbar = HomeScreenCreateHomeToolbar(scrollBehavior, startLogging, context, lastClick, counter)
        CreateHomeStateless(
            applicationStatus = applicationStatus,
            initialComponent = initialComponent,
            scrollBehavior = scrollBehavior,
            topBar = { container, tab ->
                BackHandler {
                    // The handler is composed inside the topBar slot, so it is registered only
                    // while the top bar is in composition. The counter and timestamp change before
                    // onBackAction runs.
                    backPressCount.value += 1
                    lastBackPressTime.value = Date().time
                    onBackAction()
                }
                toolbar(container, tab)
            },
            // the frame area container draws as the bar of the area tabs
            bottomBar = { menu -> menu?.asComposable() },
            content = { area -> HomeScreenCreateHomeContent(scrollInteractor)(area) },
        )
    }

    /**
     * Returns the state holder registered for the desktop's workspace area, looked up by that
     * area's hashCode, and falls back to a locally remembered ScrollStateHolderHelperImpl when
     * none is registered.
     */
    @Composable
    private fun rememberWorkSpaceAreaScrollStateHolder(): ScrollStateHolderHelper {
        val defaultScrollStateHolder = remember { ScrollStateHolderHelperImpl() }
        // The hash is read once, on first composition. It is 0 when there is no desktop or no
        // workspace area, which is the same value it is reset to on dispose.
        val stateHolderHash = remember {
            mutableIntStateOf(
                currentAppContainerDecorator().getAppDesktop()
                    ?.findComponentByType<AppFrameWorkspaceArea>()?.hashCode() ?: 0
            )
        }
        // Leaving composition resets the key to 0, so the instance no longer points at the area's
        // holder.
        DisposableEffect(Unit) {
            onDispose {
                stateHolderHash.intValue = 0
            }
        }
        // A workspace area added later gives the hash its own.
        DisposableEffect(Unit, effect = WorkSpaceAreaScrollStateHolderEffect(stateHolderHash))
        // intValue is read during composition, so a change to the hash recomposes this and repeats
        // the lookup. A null result falls through to the default. A non-null holder of any other
        // type throws ClassCastException at this cast.
        val stateHolder = AppContainerStateHolderProviders
            .getStateHolder(stateHolderHash.intValue) as AppFrameWorkspaceAreaStateHolder?

        // the workspace area's own state holder wins over the local fallback
        return stateHolder ?: defaultScrollStateHolder
    }

    /**
     * Entry composable for one route. It registers the screen with the view model, resolves the
     * container (and composes nothing when that fails), works out the toolbar click behaviour for
     * accessibility, and then picks the modal, popover or main form from calledFrom.
     */
    @Composable
    @Suppress("unused")
    fun CreateHomeScreen(
        calledFrom: Int?,
        applicationContainerUUID: String?,
        pageUuid: String?,
        backstackEntryKey: String? = null,
        isCalledFromTemporary: Boolean = false,
        title: String? = null,
        homeViewModel: HomeViewModel = hiltViewModel()
    ) {
        // This runs on every recomposition, not inside an effect. A null UUID is registered as "".
        homeViewModel.registerScreen(applicationContainerUUID ?: "", backstackEntryKey)

        // This flow is passed down as the title source of every toolbar variant below.
        val appContainer = homeViewModel.getContainerFlow(applicationContainerUUID ?: "")
        // nothing to show without a container
        val applicationContainer = homeViewModel.getApplicationContainer(
            applicationContainerUUID
        ) ?: return
        // The route's title is the toolbar's first title; a component that sets its own while it
        // composes (a calendar's month) comes after it.
        remember(applicationContainer.uuid, title) { title?.let { homeViewModel.setToolbarTitle(applicationContainer.uuid, it) } }
        // A temporary screen asks for the size of key 0 instead of its own calledFrom. The
        // synchronous getScreenSize supplies the value used until the flow emits.
        val screenSize by homeViewModel.getScreenSizeFlow(if (isCalledFromTemporary) 0 else calledFrom)
            .collectAsState(homeViewModel.getScreenSize(if (isCalledFromTemporary) 0 else calledFrom))
        val windowToken = LocalView.current.windowToken
        // An explicit pageUuid takes precedence over the container's popover target.
        val focusedElementViewID = pageUuid ?: applicationContainer.popoverTargetUUID

        val headerButtonModel = homeViewModel.getHeaderButtonModel(applicationContainerUUID)
        val closeAndResetButton = homeViewModel.getCloseAndResetButton(applicationContainerUUID)
        val emptyActionsMap = homeViewModel.emptyInfo

        val dismissRequester = LocalOnDialogAnimatedDismissRequester.current

        // There are no remember keys, so the lambda keeps the container, window token and dismiss
        // requester from the first composition. It does not see later changes to them.
        val onNavigateUp = remember {
            {
                homeViewModel.onNavigateUp(applicationContainer, windowToken, dismissRequester)
            }
        }

        // A navigate-up the server sends for this view closes it.
        LaunchedEffect(applicationContainerUUID) {
            // The factory's result is invoked inside the effect, so it runs in the effect's
            // coroutine and restarts when the container UUID changes.
            HomeScreenCreateHomeScreenRemoteNavigateUpEffect(applicationContainerUUID, homeViewModel, dismissRequester, windowToken)()
        }

        LaunchedEffect(applicationContainerUUID) {
            // A null or empty UUID marks no screen as active.
            if (!applicationContainerUUID.isNullOrEmpty()) {
                homeViewModel.setActiveScreen(applicationContainerUUID)
            }
        }

        val localAccessibilityIsOn = LocalContext.current.isAccessibilityOn()

        // without accessibility the toolbar click is always available, with it only for calendars
        val hasCalendarAccessibilityA11y = remember(localAccessibilityIsOn) {
            // With accessibility on, this is true only when the container holds a calendar. With
            // accessibility off, it is always true.
            if (localAccessibilityIsOn) {
                currentAppContainerDecorator().getAppContainer(applicationContainerUUID ?: "")
                    ?.findComponentByType<AppTableCalendar>() != null
            } else {
                true
            }
        }

        // For example, with accessibility on and a calendar in the container the result is
        // CALENDAR; with accessibility on and no calendar, or with accessibility off, it is
        // GENERAL.
        val clickSourceA11y = remember(localAccessibilityIsOn) {
            if (localAccessibilityIsOn) {
                currentAppContainerDecorator().getAppContainer(applicationContainerUUID ?: "")
                    ?.findComponentByType<AppTableCalendar>()
                    ?.let { ToolbarModel.ClickSource.CALENDAR } ?: ToolbarModel.ClickSource.GENERAL
            } else {
                ToolbarModel.ClickSource.GENERAL
            }
        }

        // The result is null only when accessibility is on and there is no calendar. The header,
        // submits and empty toolbars then get a no-op {} through the elvis operator, while
        // CreateAppTableFeaturesBand receives the null itself.
        val additionalProvider: (() -> Unit)? = remember(hasCalendarAccessibilityA11y) {
            if (hasCalendarAccessibilityA11y) {
                ToolbarClickAction(homeViewModel, applicationContainerUUID)
            } else null
        }

        // Null and every value other than 1 or 2 fall through to the main home.
        when (calledFrom) {
            1 -> { // modal
                CreateModal(
                    applicationContainer = applicationContainer,
                    content = { paddingValues ->
                        CreateHomeScreenModalContent(applicationContainer)(paddingValues)
                    },
                    focusedElementViewID = focusedElementViewID,
                    appContainerFlow = appContainer,
                    screenSize = screenSize,
                    isTemporaryNonNeglectable = isCalledFromTemporary,
                    toggleClickLogic = additionalProvider,
                    clickSource = clickSourceA11y,
                    headerButtonModel = headerButtonModel,
                    closeAndResetButton = closeAndResetButton,
                    locationsVM = emptyActionsMap,
                    onBackAction = onNavigateUp,
                    onAccessibilityBottomModalBack = homeViewModel::onBack,
                    a11yModel = homeViewModel.accessibility
                )
            }

            2 -> { // popover
                CreatePopOver(
                    applicationContainer = applicationContainer,
                    appContainerFlow = appContainer,
                    screenSize = screenSize,
                    toggleClickLogic = additionalProvider,
                    clickSource = clickSourceA11y,
                    headerButtonModel = headerButtonModel,
                    closeAndResetButton = closeAndResetButton,
                    locationsVM = emptyActionsMap,
                    content = { paddingValues ->
                        CreateHomeScreenPopOverContent(applicationContainer)(paddingValues)
                    },
                    onBackAction = onNavigateUp,
                    a11yModel = homeViewModel.accessibility
                )
            }

            else -> { // main
                // A container that is not an AppFrameArea arrives as null, and CreateHomeStateless
                // then shows only the bars, with no content.
                CreateHome(
                    applicationStatus = homeViewModel.applicationStatus,
                    initialComponent = applicationContainer as? AppFrameArea,
                    onBackAction = homeViewModel::onBack,
                    startLogging = CreateHomeScreenStartLogging(homeViewModel)
                )
            }
        }
    }

    // stateless part of the home screen
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @Suppress("unused")
    fun CreateHomeStateless(
        applicationStatus: ApplicationStatus,
        initialComponent: AppFrameArea?,
        scrollBehavior: TopAppBarScrollBehavior,
        topBar: @Composable (AppContainer?, AppContainer?) -> Unit = { _, _ -> },
        bottomBar: @Composable (AppContainer?) -> Unit = {},
        content: @Composable (AppFrameArea?) -> Unit = {}
    ) {
        // Both states start from the container given in the first composition; the area content
        // keeps them in step with the home frame area (syncHomeStatelessState).
        val selectedArea = remember { mutableStateOf(initialComponent) }
        val tab = remember {
            // the area's tab-mold select-one, if it has one
            mutableStateOf(initialComponent?.findComponent(filter = HomeScreenCreateHomeStatelessTabPredicate))
        }
        // The synchronous menuRootNode is shown until the mediator flow emits its first value.
        val menuRootNode = applicationStatus.menuMediatorFlow.collectAsState(applicationStatus.menuRootNode)
        // The Scaffold measures the top and bottom bars first and passes the space they take to
        // the content as paddingValues.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { CreateHomeStatelessTopBar(topBar, selectedArea, tab)() },
            bottomBar = { CreateHomeStatelessBottomBar(bottomBar, menuRootNode)() }
        ) { paddingValues ->

            if (initialComponent === null) return@Scaffold

            // The selectedArea and tab states are passed by reference, so the content can move the
            // top bar to another area or tab.
            HomeScreenCreateHomeStatelessScaffoldContent(applicationStatus, initialComponent, selectedArea, tab, content)(paddingValues)
        }
    }

    /**
     * Picks the popover's top bar by the first match: a table features band, then a submits band
     * (only when the container is an AppFlyout), then a header band, and otherwise the empty
     * toolbar. The empty and header variants get false for their full-screen flag, so
     * EmptyModalToolbar shows the close icon.
     */
    @Composable
    fun CreatePopOver(
        applicationContainer: AppContainer,
        appContainerFlow: StateFlow<String?>,
        screenSize: ScreenSize,
        toggleClickLogic: (() -> Unit)?,
        clickSource: ToolbarModel.ClickSource,
        headerButtonModel: StateFlow<*>,
        closeAndResetButton: StateFlow<*>,
        locationsVM: StateFlow<*>,
        content: @Composable (PaddingValues) -> Unit,
        onBackAction: () -> Unit,
        a11yModel: NavigationBarBackA11yModel,
    ) {
        // While the popover is composed, back always calls onBackAction.
        BackHandler(enabled = true) {
            onBackAction()
        }
        // The lookups are remembered by UUID, so a band added later under the same UUID is not
        // found here. CreateModal searches again when this happens.
        val tableFeaturesBand = remember(applicationContainer.uuid) {
            applicationContainer.findComponentByType<AppTableFeaturesBand>()
        }

        // A container that is not an AppFlyout never gets a submits band, whatever its children
        // are.
        val submitsBand = remember(applicationContainer.uuid) {
            (applicationContainer as? AppFlyout)?.let { flyout ->
                flyout.findComponent { it is AppSubmitsBand } as? AppSubmitsBand
            }
        }

        // nearest flyout above the submits band
        val appFlyout = submitsBand?.let {
            // Walks up the parent chain from the submits band. The result is the nearest AppFlyout
            // ancestor, or null when none exists. This is recomputed on every composition because
            // it is not remembered.
            var element: AppContainer? = it
            while (element != null && element !is AppFlyout) {
                element = element.parent
            }
            element as? AppFlyout
        }

        val remoteHeaderBand = remember(applicationContainer.uuid) {
            applicationContainer.findComponentByType<AppHeaderBand>()
        }
        // When the container holds both a table features band and a submits band, the table
        // features band wins.
        if (tableFeaturesBand !== null) {
            // found a feature band here -> display it here
            CreateAppTableFeaturesBand(
                applicationContainer,
                tableFeaturesBand,
                screenSize,
                TOP_BAR_BACK_ICON,
                appContainerFlow,
                toolbarClick = toggleClickLogic,
                toolbarClickSource = clickSource,
                bottomSheetContent = headerButtonModel,
                bottomSheetState = closeAndResetButton,
                emptyInfo = locationsVM,
                content = content
            )

        } else if (submitsBand !== null) {
            // Positional arguments follow AppFlyoutSubmitBand's parameter order, and a null toggle
            // becomes a no-op.
            AppFlyoutSubmitBand(
                Modifier,
                appFlyout,
                content,
                submitsBand,
                screenSize,
                appContainerFlow,
                toggleClickLogic ?: {},
                clickSource,
                onBackAction,
                headerButtonModel,
                closeAndResetButton,
                locationsVM,
                accessibility = a11yModel
            )
        } else if (remoteHeaderBand !== null) {
            // has a header band: display this at the top of the structure
            CreateAppHeaderBand(
                content,
                remoteHeaderBand,
                screenSize,
                appContainerFlow,
                false,
                toggleClickLogic ?: {},
                clickSource,
                onBackAction,
                headerButtonModel,
                closeAndResetButton,
                locationsVM,
                accessibility = a11yModel
            )
        } else {
            // nothing found
            EmptyModalToolbar(
                content,
                screenSize,
                appContainerFlow,
                false,
                toolbarClick = toggleClickLogic ?: {},
                toolbarClickSource = clickSource,
                onNavigateUp = onBackAction,
                bottomSheetContent = headerButtonModel,
                bottomSheetState = closeAndResetButton,
                emptyInfo = locationsVM,
                accessibility = a11yModel
            )
        }
    }


    /**
     * Picks the modal's top bar from the table features band, then the header band, and otherwise
     * the empty toolbar. There is no submits band branch. Unlike the popover, both bands are kept
     * in mutable state, so they can be found again after the first composition.
     */
    @Composable
    fun CreateModal(
        applicationContainer: AppContainer,
        content: @Composable (PaddingValues) -> Unit,
        focusedElementViewID: String?,
        appContainerFlow: StateFlow<String?>,
        screenSize: ScreenSize,
        isTemporaryNonNeglectable: Boolean,
        toggleClickLogic: (() -> Unit)?,
        clickSource: ToolbarModel.ClickSource,
        headerButtonModel: StateFlow<*>,
        closeAndResetButton: StateFlow<*>,
        locationsVM: StateFlow<*>,
        onBackAction: () -> Unit,
        onAccessibilityBottomModalBack: () -> Unit,
        a11yModel: NavigationBarBackA11yModel
    ) {
        BackHandler(enabled = true) {
            onBackAction()
        }

        // Held as mutableStateOf so that when the effect below assigns a new band, this composable
        // recomposes.
        val tableFeaturesBand =
            remember(applicationContainer.uuid) {
                mutableStateOf(applicationContainer.findComponent { it is AppTableFeaturesBand } as? AppTableFeaturesBand)
            }

        val remoteHeaderBand =
            remember(applicationContainer.uuid) {
                mutableStateOf(applicationContainer.findComponentByType<AppHeaderBand>())
            }

        // Keyed on the container instance rather than its UUID, so a new instance with the same
        // UUID searches again at once.
        LaunchedEffect(applicationContainer) {
            tableFeaturesBand.value =
                applicationContainer.findComponent { it is AppTableFeaturesBand } as? AppTableFeaturesBand
            remoteHeaderBand.value = applicationContainer.findComponentByType<AppHeaderBand>()
            // and again whenever the container's children change
            homeScreenCreateModalRefreshBands(applicationContainer, tableFeaturesBand, remoteHeaderBand)
        }

        if (tableFeaturesBand.value != null) {
            val appTableFeaturesBand = tableFeaturesBand.value!!
            // the add button is left out when the band's parent holds the matching component
            val shownSubComponents = appTableFeaturesBand.subComponents.filter { subComponent ->
                !(subComponent == appTableFeaturesBand.addButton &&
                    appTableFeaturesBand.parent?.findComponent { it is AppEmbeddedElement } != null)
            }
            // For example, if any shown subcomponent is visible the icon is back. If none is
            // visible and the modal is not temporary, the icon is close. If none is visible and
            // the modal is temporary, the icon is back.
            val arrowBackIcon = if (shownSubComponents.any { it?.visible == true }) {
                TOP_BAR_BACK_ICON
            } else if (!isTemporaryNonNeglectable) {
                TOP_BAR_CLOSE_ICON
            } else {
                TOP_BAR_BACK_ICON
            }
            // Searches under each direct child of the container, not under the band's parent as
            // the filter above does.
            val hasEmbeddedElement = applicationContainer.children.any { child ->
                child.findComponentByType<AppEmbeddedElement>() != null
            }
            // Positional arguments follow the band composable's parameter order; here the toggle
            // is passed through even when it is null.
            CreateAppTableFeaturesBand(
                applicationContainer,
                appTableFeaturesBand,
                screenSize,
                arrowBackIcon,
                appContainerFlow,
                hasEmbeddedElement,
                toggleClickLogic,
                clickSource,
                headerButtonModel,
                closeAndResetButton,
                locationsVM,
                content,
                onAccessibilityBottomModalBack
            )
        } else if (remoteHeaderBand.value != null) {
            // Reached only when no table features band was found, so a header band is used only in
            // that case.
            val appScreenHeaderBand = remoteHeaderBand.value!!
            CreateAppHeaderBand(
                content,
                appScreenHeaderBand,
                screenSize,
                appContainerFlow,
                false,
                toggleClickLogic ?: {},
                clickSource,
                onBackAction,
                headerButtonModel,
                closeAndResetButton,
                locationsVM,
                accessibility = a11yModel
            )
        } else {
            // no header and no table feature band found
            val hasCalendarOrEmbeddedElement = applicationContainer.children.any { child ->
                child.findComponentByType<AppTableCalendar>() != null ||
                    child.findComponentByType<AppEmbeddedElement>() != null
            }
            // isTemporaryNonNeglectable becomes isFullScreen, so a temporary modal shows the back
            // icon and any other modal shows the close icon. The calendar or embedded element
            // check is passed as shouldRenderHalfScreen.
            EmptyModalToolbar(
                content,
                screenSize,
                appContainerFlow,
                isTemporaryNonNeglectable,
                hasCalendarOrEmbeddedElement,
                toggleClickLogic ?: {},
                clickSource,
                onBackAction,
                headerButtonModel,
                closeAndResetButton,
                locationsVM,
                onAccessibilityBottomModalBack,
                a11yModel
            )
        }
    }

}

/**
 * Stacks the page content and a SheetLayer in one Box with the top bar colour behind them. The
 * drawer layer is inset below the status bar and draws above the content.
 */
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
                color = colorResource(id = com.quavodex.ses.scspt.R.color.component_top_bar_background_color),
                shape = RectangleShape
            )
    ) {
        // Each layer is given the Box's size, so the drawer layer covers the content instead of
        // following it.
        content(Modifier.matchParentSize()) // Layers all the content one on top of another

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

/**
 * Draws a scrim and a drawer pinned to the top end. The drawer slides in when show is true and
 * slides off to the right when it is false. A tap on the scrim, a rightward drag on the drawer,
 * the accessibility actions and back all call onDispose, and the caller has to set show to false
 * in response.
 */
@Composable
fun SheetLayer(
    modifier: Modifier,
    screenSize: ScreenSize,
    show: Boolean,
    onDispose: () -> Unit,
    accessibility: NavigationBarA11yModel,
    content: @Composable ColumnScope.() -> Unit
) {
    // maxWidth from these constraints is used below to push the hidden drawer fully past the right
    // edge.
    BoxWithConstraints(modifier = modifier.navigationBarsPadding()) {
        // Scrim behind the drawer; tapping it dismisses the drawer
        AnimatedVisibility(
            visible = show,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The scrim fills the layer, so while it is visible it takes the taps that would
            // otherwise reach the content underneath.
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DrawerDefaults.scrimColor, RectangleShape)
                    .pointerInput(Unit) {
                        detectTapGestures { onDispose() }
                    }
                    .accessibilityDrawer(
                        show,
                        { accessibilityText(accessibility, NavigationBarA11yModel.Key.FILTER_ICON) },
                        { accessibilityText(accessibility, NavigationBarA11yModel.Key.FILTER_CLOSE_ACTION) }
                    ) {
                        onDispose()
                        true
                    }
            )
        }

        // Drawer width is derived from the grid columns of the surrounding dialog
        val dialogDensity = LocalDensity.current
        val dialogSizeProvider = LocalDialogSizeProvider.current
        // With no dialog size provider, availableWidth is 0dp and drawerWidth comes only from the
        // gutters and the fixed 56dp.
        val availableWidth = if (dialogSizeProvider != null) {
            with(dialogDensity) { dialogSizeProvider().width.toDp() }
        } else {
            0.dp
        }
        val gutter = dimensionResource(id = R.dimen.grid_gutter)
        val columnSpan = integerResource(id = R.integer.span_timeline)
        val columns = nrOfColumns()
        val totalGutter = gutter * (columns - 1)
        // For example, with availableWidth 800dp, gutter 16dp, 12 columns and a span of 4:
        // totalGutter is 176dp, (800 - 176) / 12 is 52dp, times 4 is 208dp, plus 176dp is 384dp,
        // and minus 56dp gives 328dp.
        val drawerWidth = (availableWidth - totalGutter) / columns * columnSpan + totalGutter - 56.dp

        val density = LocalDensity.current
        // When hidden, the drawer is moved out of the visible area to the right
        val targetOffset = if (show) {
            IntOffset.Zero
        } else {
            // The hidden offset is the drawer width plus the whole layer width, so the drawer,
            // which starts at the right edge, ends up entirely outside the layer.
            with(density) { IntOffset(drawerWidth.roundToPx() + maxWidth.roundToPx(), 0) }
        }
        // Both the opening and the closing slide use the same 500 ms linear tween toward the
        // current target offset.
        val slideAnimation by animateIntOffsetAsState(
            targetValue = targetOffset,
            animationSpec = tween(durationMillis = 500, easing = LinearEasing)
        )

        // widthIn sets only a minimum, so content wider than drawerWidth can make the drawer
        // wider.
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
                        colorResource(id = com.quavodex.ses.scspt.R.color.component_top_bar_background_color),
                        MaterialTheme.shapes.large
                    )
                    .pointerInput(Unit) {
                        // Each drag event with a positive x delta calls onDispose, so one
                        // rightward drag can call it several times. Leftward and vertical drags
                        // are consumed and do nothing.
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
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_list))
                ) {
                    // With accessibility on, a full-width button at the top of the list gives
                    // another way to dismiss the drawer.
                    if (isAccessibilityOn()) {
                        Spacer(
                            modifier = Modifier
                                .height(ACCESSIBILITY_MIN_SIZE.dp)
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
    // The handler is enabled only while show is true, so back closes the drawer first and other
    // handlers get back only after it is hidden.
    BackHandler(show) { onDispose() }
}

/**
 * Builds a modal scaffold whose top bar has a close button that calls onNavigateUp, a title taken
 * from the flow, and the submits band drawn as its action items.
 */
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
    // The title stays empty until the flow first emits, and a null emission also shows "".
    var toolbarTitle by remember { mutableStateOf("") }

    val hasSelectOne = container?.findComponentByType<AppSelectOne>() != null
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the flow passed on first composition is the only one collected, and
    // collection lasts as long as this composable stays in composition.
    LaunchedEffect(Unit) {
        title.collect {
            toolbarTitle = it ?: ""
        }
    }

    // The size comes from the measurement applied to the caller's modifier, and the bottom sheet
    // flows and the dismiss callback are passed through to the scaffold unchanged.
    createScaffold(
        modifier = modifier.applySize(measurement),
        topBarConfig = TopBarConfig.ModalToolbar(
            title = toolbarTitle,
            navigationItem = {
                Box(modifier = Modifier.testId("Close")) {
                    TopBarBackButton(
                        accessibilityText = { accessibility.labels.orEmpty() },
                        icon = TOP_BAR_CLOSE_ICON,
                        testBuildTypeIconContentDesc = "",
                        onClick = onNavigateUp
                    )
                }
            },
            actionItems = { appSubmitsBand.asComposable() },
            clickSource = toolbarClickSource
        ),
        toolbarClick = toolbarClick,
        bottomSheetContent = bottomSheetContent,
        bottomSheetState = bottomSheetState,
        emptyInfo = emptyInfo,
        onBottomSheetDismissed = onBottomSheetDismissed,
        content = { paddingValues -> content(paddingValues) },
    )
}

/**
 * Builds a modal scaffold with only a navigation button and a title taken from the flow.
 * isFullScreen chooses the icon: back when true, close when false. The button always calls
 * onNavigateUp.
 */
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
    // Starts empty, and a null title from the flow also shows "".
    var toolbarTitle by remember { mutableStateOf("") }

    // Collects only the flow given on first composition, because the effect's key never changes.
    LaunchedEffect(Unit) {
        title.collect {
            toolbarTitle = it ?: ""
        }
    }
    // Unlike AppFlyoutSubmitBand, the size is applied to a fresh Modifier, and the top bar has no
    // action items.
    createScaffold(
        modifier = Modifier.applySize(measurement),
        bottomSheetContent = bottomSheetContent,
        bottomSheetState = bottomSheetState,
        emptyInfo = emptyInfo,
        toolbarClick = toolbarClick,
        onBottomSheetDismissed = onBottomSheetDismissed,
        content = content,
        topBarConfig = TopBarConfig.ModalToolbar(
            title = toolbarTitle,
            navigationItem = {
                Box(modifier = Modifier.testId("Close")) {
                    TopBarBackButton(
                        accessibilityText = {
                            accessibility.labels.orEmpty()
                        },
                        icon = if (isFullScreen) TOP_BAR_BACK_ICON else TOP_BAR_CLOSE_ICON,
                        testBuildTypeIconContentDesc = "",
                        onClick = onNavigateUp
                    )
                }
            },
            clickSource = toolbarClickSource
        )
    )
}
