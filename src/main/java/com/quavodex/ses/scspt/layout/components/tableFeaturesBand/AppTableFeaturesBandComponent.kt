/*
 * Builds a modal table screen with a titled toolbar, a back button, view-model-driven action
 * buttons, a right-side filter drawer, and a scaffold that hosts the content and a bottom sheet.
 * CreateAppTableFeaturesBand sets up view model scoping for the band. AppTableFeaturesBandBody
 * resolves the AppTableFeaturesBandViewModel and collects its UI model and the caller's title.
 * HomeScreenLayout renders that state. User input goes back to the view model as calls such as
 * enterFilter, enterSearch, selectAllClicked, exitFilter and navigateUp, and each new UI model
 * recomposes the screen. The body owns the toolbar title and toolbar clickability and passes
 * clickability down with a setter.
 */
package com.quavodex.ses.scspt.layout.components.tableFeaturesBand

import androidx.compose.material3.ExperimentalMaterial3Api

import android.os.IBinder
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.core.applySize
import com.quavodex.ses.scspt.di.assisted.AppTableFeaturesBandViewModelAssistedFactory
import com.quavodex.ses.scspt.domain.model.AppTableFeaturesBandAction
import com.quavodex.ses.scspt.domain.model.AppTableFeaturesBandUIModel
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.topBar.TopBarBackButton
import com.quavodex.ses.scspt.layout.components.topBar.TopBarConfig
import com.quavodex.ses.scspt.layout.utils.accessibilityButton
import com.quavodex.ses.scspt.layout.utils.accessibilityCheckBox
import com.quavodex.ses.scspt.layout.utils.opacity
import com.quavodex.ses.scspt.model.testBuildTypeIconContentDesc
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.ui.compose.AssistedFactoryViewModelProvider
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.LocalViewModelStoreOwnerProvider
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.home.ModalRightDrawer
import com.quavodex.ses.scspt.utils.CreateScaffold
import com.quavodex.ses.scspt.layout.components.topBar.TopBar
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import androidx.compose.foundation.layout.Column
import com.quavodex.ses.scspt.utils.navDialog.LocalOnDialogAnimatedDismissRequester
import kotlinx.coroutines.flow.StateFlow

/**
 * Public entry point. Every argument is forwarded unchanged, and the three StateFlow<Any?>
 * parameters are later cast to concrete flow types. Callers must therefore pass flows whose values
 * match those types: DAppTableEmptyInfo?, BottomSheetStatus and AppContainer?.
 */
@Composable
fun CreateAppTableFeaturesBand(
    navEntryPoint: AppContainer,
    tableFeaturesBand: AppTableFeaturesBand,
    measurement: ScreenSize,
    navBackImage: ImageVector,
    title: StateFlow<String?>,
    shouldRenderHalfScreen: Boolean = false,
    toolbarClick: (() -> Unit)?,
    toolbarClickSource: ToolbarModel.ClickSource,
    bottomSheetContent: StateFlow<Any?>,
    bottomSheetState: StateFlow<Any?>,
    emptyInfo: StateFlow<Any?>,
    content: @Composable (PaddingValues) -> Unit,
    onBottomSheetDismissed: (() -> Unit)? = null
) {
    // The body is composed only inside both wrappers, both keyed on the same band. The view model
    // lookup below depends on what these wrappers set up, so the nesting must stay in this order.
    LocalViewModelStoreOwnerProvider(tableFeaturesBand) {
        AssistedFactoryViewModelProvider<AppTableFeaturesBandViewModelAssistedFactory>(tableFeaturesBand) {
            AppTableFeaturesBandBody(
                navEntryPoint = navEntryPoint,
                tableFeaturesBand = tableFeaturesBand,
                measurement = measurement,
                navBackImage = navBackImage,
                title = title,
                shouldRenderHalfScreen = shouldRenderHalfScreen,
                toolbarClick = toolbarClick,
                toolbarClickSource = toolbarClickSource,
                bottomSheetContent = bottomSheetContent,
                bottomSheetState = bottomSheetState,
                emptyInfo = emptyInfo,
                content = content,
                onBottomSheetDismissed = onBottomSheetDismissed
            )
        }
    }
}

/**
 * Bridges view model state and caller flows into plain values for the layout. The layout keeps no
 * state of its own beyond what is passed in here.
 */
@Composable
private fun AppTableFeaturesBandBody(
    navEntryPoint: AppContainer,
    tableFeaturesBand: AppTableFeaturesBand,
    measurement: ScreenSize,
    navBackImage: ImageVector,
    title: StateFlow<String?>,
    shouldRenderHalfScreen: Boolean,
    toolbarClick: (() -> Unit)?,
    toolbarClickSource: ToolbarModel.ClickSource,
    bottomSheetContent: StateFlow<Any?>,
    bottomSheetState: StateFlow<Any?>,
    emptyInfo: StateFlow<Any?>,
    content: @Composable (PaddingValues) -> Unit,
    onBottomSheetDismissed: (() -> Unit)?,
) {
    // The factory is read from the composition local rather than passed as a parameter, so this
    // call only works where the enclosing providers have supplied it.
    val userViewModelFactory = LocalViewModelProviderFactory.current
    val bandViewModel = viewModel<AppTableFeaturesBandViewModel>(factory = userViewModelFactory)
    // collectAsState recomposes this body, and so the whole layout, each time the view model emits
    // a new UI model.
    val state by bandViewModel.state.collectAsState()
    // The token is nullable and is null while the view is not attached to a window. It is passed
    // as-is to both navigateUp calls.
    val windowToken = LocalView.current.windowToken

    // Starts empty, so the toolbar shows a blank title until the title flow emits for the first
    // time.
    var toolbarTitle by remember { mutableStateOf("") }
    // Seeded once from whether a toolbar click handler exists. Because the remember has no key,
    // only onShouldBeClickableChange, which the select-all action calls, can change this value
    // afterwards.
    var shouldBeClickable by remember { mutableStateOf(toolbarClick != null) }

    // The Unit key starts this collection once, when the body enters composition. It is cancelled
    // when the body leaves composition and is not restarted on recomposition.
    LaunchedEffect(key1 = Unit) {
        title.collect {
            // A null emission becomes an empty string, so TopBar always receives a non-null title.
            toolbarTitle = it.orEmpty()
        }
    }

    HomeScreenLayout(
        measurement = measurement,
        state = state,
        bandViewModel = bandViewModel,
        navEntryPoint = navEntryPoint,
        windowToken = windowToken,
        toolbarClickSource = toolbarClickSource,
        tableFeaturesBand = tableFeaturesBand,
        toolbarClick = toolbarClick,
        bottomSheetContent = bottomSheetContent,
        bottomSheetState = bottomSheetState,
        emptyInfo = emptyInfo,
        onBottomSheetDismissed = onBottomSheetDismissed,
        shouldRenderHalfScreen = shouldRenderHalfScreen,
        content = content,
        toolbarTitle = toolbarTitle,
        shouldBeClickable = shouldBeClickable,
        onShouldBeClickableChange = { shouldBeClickable = it },
        navBackImage = navBackImage
    )
}

/**
 * Lays the screen out as a right drawer wrapping a scaffold. Toolbar actions are chosen per entry
 * of state.actions, and the unchecked cast annotation covers the flow casts passed to
 * CreateScaffold.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScreenLayout(
    measurement: ScreenSize,
    state: AppTableFeaturesBandUIModel,
    bandViewModel: AppTableFeaturesBandViewModel,
    navEntryPoint: AppContainer,
    windowToken: IBinder?,
    toolbarClickSource: ToolbarModel.ClickSource,
    tableFeaturesBand: AppTableFeaturesBand,
    toolbarClick: (() -> Unit)?,
    bottomSheetContent: StateFlow<Any?>,
    bottomSheetState: StateFlow<Any?>,
    emptyInfo: StateFlow<Any?>,
    onBottomSheetDismissed: (() -> Unit)?,
    shouldRenderHalfScreen: Boolean,
    content: @Composable (PaddingValues) -> Unit,
    toolbarTitle: String,
    shouldBeClickable: Boolean,
    onShouldBeClickableChange: (Boolean) -> Unit,
    navBackImage: ImageVector
) {
    // Drawer visibility comes from state.showDrawer. Closing the drawer calls exitFilter, which
    // pairs with the enterFilter call made by the filter button.
    ModalRightDrawer(
        modifier = Modifier.applySize(measurement),
        screenSize = measurement,
        showDrawer = state.showDrawer,
        onDisposeDrawer = { bandViewModel.exitFilter() },
        drawerContent = {
            state.drawerContent?.forEach {
                // Drawer items are rendered in list order. A null drawerContent renders an empty
                // drawer.
                it.asComposable()
            }
        },
        accessibility = state.accessibility,
        content = { modifier ->
            val animatedDismissRequester = LocalOnDialogAnimatedDismissRequester.current

            val hasOnBackPressed = true
            BackHandler(enabled = hasOnBackPressed, onBack = {
                bandViewModel.navigateUp(
                    viewContainer = navEntryPoint,
                    windowToken = windowToken,
                    animatedNavigateUp = animatedDismissRequester
                )
            })

            val topBarConfig = TopBarConfig.ModalToolbar(
                    title = toolbarTitle,
                    navigationItem = {
                        Box(modifier = Modifier.testId("Close")) {
                            // The toolbar back button and the system back handler above call
                            // navigateUp with identical arguments, so both paths leave the screen
                            // the same way.
                            TopBarBackButton(
                                accessibilityText = { state.accessibility.labels.orEmpty() },
                                icon = navBackImage,
                                testBuildTypeIconContentDesc = navBackImage.toString(),
                            ) {
                                bandViewModel.navigateUp(
                                    viewContainer = navEntryPoint,
                                    windowToken = windowToken,
                                    animatedNavigateUp = animatedDismissRequester
                                )
                            }
                        }
                    },
                    actionItems = {
                        state.actions.forEach { action ->
                            when (action) {
                                is AppTableFeaturesBandAction.AddButton -> {
                                    // The add button is rendered from its own DTO. The minimum
                                    // interactive size modifier keeps its touch target consistent
                                    // with the other toolbar icons.
                                    action.dto.asComposable(Modifier.minimumInteractiveComponentSize())
                                }

                                // Actions are rendered in the order of state.actions. Action types
                                // not matched by any branch hit the empty else branch and render
                                // nothing.
                                AppTableFeaturesBandAction.FilterButton -> {
                                    // The filter button is disabled when state.enabled is false.
                                    // Its accessibility label comes from the FILTER_ICON key and
                                    // becomes an empty string when no label is found.
                                    IconButton(
                                        onClick = {
                                            if (state.enabled) {
                                                // The click handler re-checks state.enabled, so a
                                                // click that arrives while the state is disabled
                                                // never opens the filter.
                                                bandViewModel.enterFilter()
                                            }
                                        },
                                        modifier = Modifier
                                            .accessibilityButton(
                                                text = {
                                                    state.accessibility.findLabels(NavigationBarA11yModel.Key.FILTER_ICON).orEmpty()
                                                },
                                                enabled = state.enabled
                                            )
                                            .testId("Filter"),
                                        enabled = state.enabled
                                    ) {
                                        // When state.enabled is false, the icon is dimmed through
                                        // the opacity modifier and tinted with the band tint
                                        // colour.
                                        Icon(
                                            imageVector = Icons.Filled.FilterList,
                                            contentDescription = testBuildTypeIconContentDesc("Filter"),
                                            modifier = Modifier.opacity(state.enabled),
                                            tint = colorResource(id = R.color.features_band_tint)
                                        )
                                    }
                                }

                                AppTableFeaturesBandAction.SearchButton -> {
                                    // Unlike the filter button, the search button's click does not
                                    // re-check state.enabled; it relies only on the button's
                                    // enabled flag.
                                    IconButton(
                                        onClick = { bandViewModel.enterSearch() },
                                        modifier = Modifier.accessibilityButton(
                                            text = {
                                                state.accessibility.findLabels(NavigationBarA11yModel.Key.SEARCH_ICON).orEmpty()
                                            },
                                            enabled = state.enabled
                                        ),
                                        enabled = state.enabled
                                    ) {
                                        // No tint or opacity is applied here, so this icon keeps
                                        // the default icon colour in both enabled and disabled
                                        // states.
                                        Icon(
                                            imageVector = Icons.Filled.Search,
                                            contentDescription = testBuildTypeIconContentDesc(
                                                contentDesc = "Search"
                                            )
                                        )
                                    }
                                }

                                is AppTableFeaturesBandAction.SearchInput -> {
                                    // The search input is rendered from its DTO, with the same
                                    // minimum touch size as the add button.
                                    action.dto.asComposable(Modifier.minimumInteractiveComponentSize())
                                }

                                is AppTableFeaturesBandAction.SelectAllCheckBox -> {
                                    val iconName = state.selectAllIconName

                                    // When selectAllIconName is null, nothing is rendered and
                                    // toolbar clickability is left unchanged.
                                    if (iconName != null) {
                                        // localSelectAll is seeded from state.allSelected and is
                                        // reset whenever allSelected changes. The accessibility onClick below toggles it so
                                        // the announced checked state flips at once, before the
                                        // view model reports back.
                                        var localSelectAll by remember(state.allSelected) { mutableStateOf(state.allSelected) }
                                        // The toolbar stays clickable only while not everything is selected
                                        onShouldBeClickableChange(toolbarClick != null && !state.allSelected)
                                        // Example: with a toolbarClick present, allSelected true
                                        // makes the toolbar non-clickable and allSelected false
                                        // makes it clickable again. With no toolbarClick, the
                                        // toolbar stays non-clickable either way. The visible
                                        // click itself only notifies the view model through
                                        // selectAllClicked.
                                        IconButton(
                                            onClick = { bandViewModel.selectAllClicked() },
                                            modifier = Modifier.accessibilityCheckBox(
                                                text = {
                                                    if (state.allSelected) {
                                                        // The label follows the current selection:
                                                        // DESELECT_ALL_ICON when everything is selected,
                                                        // otherwise SELECT_ALL_ICON. A missing label becomes
                                                        // an empty string.
                                                        state.accessibility.findLabels(NavigationBarA11yModel.Key.DESELECT_ALL_ICON).orEmpty()
                                                    } else {
                                                        state.accessibility.findLabels(NavigationBarA11yModel.Key.SELECT_ALL_ICON).orEmpty()
                                                    }
                                                },
                                                checked = localSelectAll,
                                                enabled = state.enabled,
                                                onClick = {
                                                    localSelectAll = !localSelectAll
                                                    false
                                                }
                                            ),
                                            enabled = state.enabled
                                        ) {
                                            // When all rows are selected, the built-in filled
                                            // checkbox vector is shown. Otherwise, the bitmap
                                            // named by selectAllIconName is loaded through
                                            // iconResource.
                                            if (state.allSelected) {
                                                Icon(
                                                    imageVector = Icons.Filled.CheckBox,
                                                    contentDescription = testBuildTypeIconContentDesc(
                                                        contentDesc = "SelectAll"
                                                    ),
                                                    tint = colorResource(id = R.color.features_band_tint)
                                                )
                                            } else {
                                                Icon(
                                                    bitmap = iconResource(iconName),
                                                    contentDescription = testBuildTypeIconContentDesc(
                                                        contentDesc = "SelectAll"
                                                    ),
                                                    tint = colorResource(id = R.color.features_band_tint)
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                    },
                    shouldBeClickable = shouldBeClickable,
                    clickSource = toolbarClickSource
                )
            @Suppress("UNCHECKED_CAST")
            CreateScaffold(
                modifier = modifier,
                config = topBarConfig,
                topBar = {
                    Column {
                        // The same topBarConfig object is passed both to TopBar and to
                        // CreateScaffold, so the toolbar and the scaffold see identical title,
                        // actions and clickability.
                        TopBar(config = topBarConfig, toolbarClick = toolbarClick)
                        // An optional select-one control sits directly under the toolbar inside
                        // the same top bar slot. It is omitted when primarySelectOne is null.
                        tableFeaturesBand.primarySelectOne?.asComposable()
                    }
                },
                // The sheet flows carry the view's bottom sheet container, its status and the
                // table's empty info.
                emptyInfo = emptyInfo as StateFlow<DAppTableEmptyInfo?>,
                bottomSheetStatus = bottomSheetState as StateFlow<BottomSheetStatus>,
                bottomSheetContainer = bottomSheetContent as StateFlow<AppContainer?>,
                onBottomSheetDismissed = onBottomSheetDismissed,
                content = content
            )
        },
    )
}
