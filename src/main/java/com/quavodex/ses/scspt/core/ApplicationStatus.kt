/*
 * Keeps shared UI session state for the app and republishes most changes as coroutine flows, so
 * screens observe state instead of polling it. Property setters are the write path: each one
 * stores the new value and then tries to emit it, and derived flows such as the initialization and
 * menu flows read the stored fields back. Navigation calls build route strings from a container's
 * uuid and URL-encoded title. They run these routes on the main dispatcher against the controller
 * held in currentNavController, and usually record the shown view as the active one. The active
 * view uuid scopes bottom sheet content and status, and reset clears the loaded flags, resources
 * and offline containers before it runs the registered clean callbacks.
 */
package com.quavodex.ses.scspt.core

import androidx.navigation.NavHostController
import com.quavodex.ses.scspt.ScsptEventBus
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.dto.websocket_exception.AsesException
import com.quavodex.ses.scspt.layout.components.actionSheet.Action
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.layout.components.searchSelect.isPopover
import com.quavodex.ses.scspt.layout.components.searchSelect.popOverRelativeLocation
import com.quavodex.ses.scspt.layout.components.searchSelect.popoverTargetUUID
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.selectedRow
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableEventSupport
import com.quavodex.ses.scspt.parser.generated_dtos.DAppTableEmptyInfo
import com.quavodex.ses.scspt.ui.login.IdpLoginManager
import com.quavodex.ses.scspt.ui.login.LoginResults
import com.quavodex.ses.scspt.ui.pin.PinManager
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import com.quavodex.ses.scspt.utils.WindowHeightSizeClass
import com.quavodex.ses.scspt.utils.WindowSizeClass
import com.quavodex.ses.scspt.utils.navDialog.NavDialogTransitions
import timber.log.Timber
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Implements IApplicationStatus. The injected scope launches every navigation coroutine and the
 * decorator resolves uuids to containers. The login, PIN and action managers receive the screens
 * and menus that this class only forwards.
 */
class ApplicationStatus(
    private val coroutine: CoroutineScope,
    private val appContainersManager: AppContainerDecorator,
    private val connConfig: ConnConfig,
    private val actionManager: ActionManager,
    private val pinManager: PinManager,
    private val idpLoginManager: IdpLoginManager
) : IApplicationStatus {

    /**
     * Holds the ScsptEventBus object itself, so every instance shares one bus.
     */
    override val eventBus: ScsptEventBus = ScsptEventBus
    /**
     * Callbacks added by runWhenReady and run on each reset. Because iteration works on a
     * copy-on-write snapshot, a callback added during a reset only runs on the next one.
     */
    private val onCleanListeners: CopyOnWriteArrayList<() -> Unit> = CopyOnWriteArrayList()
    /**
     * addResource keeps at most one entry here per class simple name, and reset empties the list.
     */
    override val appResources: CopyOnWriteArrayList<AppContainer> = CopyOnWriteArrayList()
    /**
     * Listeners from registerStatusListener, called with every container passed to addResource.
     * Reset does not remove them.
     */
    private val onAddResourceListeners: CopyOnWriteArrayList<(AppContainer) -> Unit> = CopyOnWriteArrayList()

    override val webSocketException: MutableStateFlow<Exception?> = MutableStateFlow(null)
    private val _windowSize = MutableStateFlow<WindowSizeClass?>(null)
    override val windowSize: StateFlow<WindowSizeClass?> = _windowSize.asStateFlow()
    /**
     * A null size and a non-compact height both map to false. distinctUntilChanged suppresses
     * repeats when the width class changes but the height class does not.
     */
    override val isHeightCompact: Flow<Boolean> = _windowSize.map {
        it?.getHeightSizeClass()?.let { whsc: WindowHeightSizeClass ->
            whsc == WindowHeightSizeClass.compact
        } ?: false
    }.distinctUntilChanged()

    /**
     * Only forwards to the IdP login manager, and redirect receives whatever LoginResults that
     * manager produces.
     */
    fun startIdpLogin(loginAddress: String, redirect: (LoginResults) -> Unit) {
        idpLoginManager.showIdpLoginScreen(loginAddress, redirect)
    }

    fun updateWindowSize(windowSizeClass: WindowSizeClass) {
        // StateFlow drops an equal value, so setting the same size class again does not re-trigger
        // isHeightCompact.
        _windowSize.value = windowSizeClass
    }

    override fun showScreen(screen: Int, callback: (String?) -> Unit) {
        // Passes the screen id and callback to the PIN manager unchanged.
        pinManager.showPinScreen(screen, callback)
    }

    /**
     * Setting the same instance does nothing. A new value first puts rendered = true into the
     * technical attributes of the tab-mold AppSelectOne that findComponent locates in the outgoing
     * area, if there is one, and then stores and publishes the new area.
     */
    override var homeFrameArea: AppFrameArea? = null
        set(value) {
            if (value != field) {
                field?.let {
                    it.findComponent { component ->
                        return@findComponent (component is AppSelectOne && component.mold == AppSelectOne.Mold.SELECTONE_TAB)
                    }?.technicalAttributes?.put("rendered", true)
                }

                field = value
                _homFrameAreaFlow.value = value
            }
        }

    /**
     * Both are lateinit, so reading either one before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var offlineRoot: AppFrameOfflineContainer
    override lateinit var deputyListAppBlock: AppBlockViewContainer

    /**
     * Backing flow for homeFrameArea, written only by its setter, so observers see each distinct
     * area in assignment order.
     */
    private var _homFrameAreaFlow: MutableStateFlow<AppFrameArea?> = MutableStateFlow(null)
    override val homeFrameAreaFlow: StateFlow<AppFrameArea?> = _homFrameAreaFlow.asStateFlow()

    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and a late collector still receives the
     * most recent exception.
     */
    override var loginAccessException: MutableSharedFlow<AsesException?> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Uses the same buffering as loginAccessException, so the latest blur state is replayed to new
     * collectors.
     */
    override val blurred: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Fed by the offlineFormIsLoaded setter. Its replay lets isAppInitializedFlow recompute as
     * soon as that flow is collected.
     */
    override val offlineFormIsLoadedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Fed by frameContainerIsLoaded. With replay 0 a collector only sees changes made after it
     * subscribes, but isAppInitializedFlow reads the stored flag anyway.
     */
    override val frameContainerIsLoadedFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Re-evaluates the combined loaded state whenever one of the two flags is emitted
    override var isAppInitializedFlow: Flow<Boolean> =
        merge(offlineFormIsLoadedFlow, frameContainerIsLoadedFlow).map { isAppInitialized() }

    /**
     * currentNavController exposes this same flow object. The navigation methods read its value
     * when their coroutine runs and skip navigating while it is null.
     */
    private val _currentNavController: MutableStateFlow<NavHostController?> = MutableStateFlow(null)
    override var currentNavController: MutableStateFlow<NavHostController?> = _currentNavController

    override val startConnectionObserver: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Has no replay, so a toast id emitted while nobody is collecting is lost.
     */
    override val showToaster: MutableSharedFlow<Int> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val navigateToHome: MutableSharedFlow<Boolean> = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).also {
        it.tryEmit(false)
    }

    /**
     * Written by the menuRootNode setter. Without replay, menuMediatorFlow only sees roots that
     * are set after it starts collecting.
     */
    override val menuRootNodeFlow: MutableSharedFlow<AppFrameAreaContainer?> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Emits nothing until both sources have emitted once, and shows null while the app is not
     * initialized. It drops repeats and only passes on a value that stays unchanged for 100 ms.
     * For example, setting the root and then both loaded flags within 100 ms yields only the final
     * non-null root.
     */
    override val menuMediatorFlow: Flow<AppFrameAreaContainer?> =
        menuRootNodeFlow.combine(isAppInitializedFlow) { menuRoot, isAppInitialized ->
            if (isAppInitialized) menuRoot else null
        }.distinctUntilChanged().debounce(100)

    /**
     * Recomputed by the currentActiveViewUUID setter, and true until a view uuid is first set.
     */
    override var isFrameAreaOpen = true

    override var jumpToLoadingFragment: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    override val usableWidthFlow: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Receives each numberOfColumns assignment, including repeats, and replays the latest one to
     * new collectors.
     */
    override val numberOfColumnsFlow: MutableSharedFlow<Int?> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Starts at the FOUR column value. displayNewFragment compares the current value with it to
     * choose between full-screen and anchored pop-overs and to decide flyout placement.
     */
    override var numberOfColumns = Column.FOUR.value
        set(value) {
            field = value
            numberOfColumnsFlow.tryEmit(value)
        }

    /**
     * Each assignment is published, even an unchanged one. A blank uuid sets the frame area flag
     * to false; otherwise the flag is true only when the decorator maps the uuid to an
     * AppFrameArea, so a uuid it cannot resolve also gives false.
     */
    override var currentActiveViewUUID = ""
        set(value) {
            field = value
            currentViewUUIDFlow.tryEmit(value)
            isFrameAreaOpen = if (field.isNullOrBlank()) false
            else appContainersManager.getAppContainer(field) is AppFrameArea
        }

    /**
     * Replays the latest active view uuid to new collectors.
     */
    val currentViewUUIDFlow: MutableSharedFlow<String?> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Only a value unequal to the current one is stored and emitted. emptyInfoFlow has no replay,
     * so a collector must already be subscribed to receive it.
     */
    var emptyInfo: DAppTableEmptyInfo = DAppTableEmptyInfo()
        set(value) {
            if (value != field) {
                field = value
                emptyInfoFlow.tryEmit(value)
            }
        }
    val emptyInfoFlow: MutableSharedFlow<DAppTableEmptyInfo> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val offlineContainers: MutableList<AppFrameOfflineBlockContainer> = ArrayList()

    override var navigateToLogout: MutableStateFlow<Boolean?> = MutableStateFlow(false)

    /**
     * Set by collectStateContainer from each property change of the collected state container.
     */
    override val stateContainerComponent: MutableStateFlow<AppContainer?> = MutableStateFlow(null)

    /**
     * One status flow per bottom sheet uuid, created lazily by getBottomSheetStatus and never
     * removed, not even by reset.
     */
    private val _bottomSheetStatus: HashMap<String, MutableStateFlow<BottomSheetStatus>> =
        hashMapOf()

    /**
     * One content flow per uuid, created lazily by getNavController. Like the status map, reset
     * leaves it intact.
     */
    private val _bottomSheetContent: HashMap<String, MutableStateFlow<AppContainer?>> =
        hashMapOf()

    /**
     * Listeners accumulate, so registering the same lambda twice makes it fire twice for each
     * addResource.
     */
    override fun registerStatusListener(onAdd: (AppContainer) -> Unit) {
        this.onAddResourceListeners += onAdd
    }

    /**
     * Assigning through the setters emits false on both loaded flows and null on menuRootNodeFlow,
     * so isAppInitializedFlow and menuMediatorFlow fall back before the clean callbacks run. The
     * callbacks stay registered and run again on every later reset. homeFrameArea, the window size
     * and both bottom sheet maps keep their values.
     */
    override fun reset() {
        offlineFormIsLoaded = false
        frameContainerIsLoaded = false
        // On a shared device the isOfflineScenario setter ignores this assignment.
        isOfflineScenario = false
        menuRootNode = null
        navigateToLogout.value = false
        appResources.clear()
        offlineContainers.clear()
        onCleanListeners.forEach { it() }
    }

    override var frameContainerIsLoaded: Boolean = false
        set(value) {
            // The field is stored before the emit, so isAppInitializedFlow, which reads the field,
            // sees the new value.
            field = value
            frameContainerIsLoadedFlow.tryEmit(value)
        }

    override var offlineFormIsLoaded: Boolean = false
        set(value) {
            // Uses the same store-then-emit order as frameContainerIsLoaded.
            field = value
            offlineFormIsLoadedFlow.tryEmit(value)
        }

    override var isOfflineScenario: Boolean = false
        set(value) {
            // On a shared device every write is dropped, so the flag keeps its previous value.
            if (connConfig.isSharedDevice().not()) {
                field = value
            }
        }

    override var shouldExecPendingPn: Boolean = false

    override var isDevicePasscodeEnabled: Boolean = false

    override var isModelFullScreen: Boolean = false

    override var menuRootNode: AppFrameAreaContainer? = null
        set(value) {
            // Every assignment, including null and repeats, is emitted to menuRootNodeFlow.
            field = value
            menuRootNodeFlow.tryEmit(value)
        }

    /**
     * True only once both loading flags are set. Setting either flag back to false makes it false
     * again.
     */
    override fun isAppInitialized(): Boolean = offlineFormIsLoaded && frameContainerIsLoaded

    /**
     * Finds the position of the selected choice and uses it as an index into the root's children,
     * so choices and children must line up, and that child must be an AppFrameArea. For example,
     * choices [a, b] with b selected return the uuid of children[1] and its title, or an empty
     * title when it has none. No root, no selection or an unknown uuid gives ("", "").
     */
    override val currentHome: Pair<String, String>
        get() {
            val lastSelectedArea: AppSelectOne? = menuRootNode?.lastSelectedArea
            val index: Int = lastSelectedArea?.choiceItems?.indexOfFirst {
                it.uuid == lastSelectedArea.selectedUuid
            } ?: -1

            if (index > -1) {
                val title = (menuRootNode?.children?.get(index) as AppFrameArea).title ?: ""
                return Pair(menuRootNode!!.children[index].uuid, title)
            }

            return Pair("", "")
        }

    /**
     * Uses the same index as currentHome but with getOrNull. An index of -1 yields a null frame
     * and so "AppFrameDashboardArea"; only workspace, event list and user menu areas get their own
     * names.
     */
    val startDestination: String
        get() {
            val index: Int =
                menuRootNode?.lastSelectedArea?.choiceItems?.indexOfFirst {
                    it.uuid == menuRootNode?.lastSelectedArea?.selectedUuid
                } ?: -1

            val startDestinationAppFrame = menuRootNode?.children?.getOrNull(index)

            return when (startDestinationAppFrame) {
                is AppFrameWorkspaceArea -> "AppFrameWorkspaceArea"
                is AppFrameEventListArea -> "AppFrameEventListArea"
                is AppFrameUserMenuArea -> "AppFrameUserMenuArea"
                else -> "AppFrameDashboardArea"
            }
        }

    /**
     * Returns the first resource that is an instance of T, so a subtype matches a request for its
     * supertype. Returns null when none matches.
     */
    inline fun <reified T> getResource(): T? = appResources.filterIsInstance<T>().firstOrNull()

    // Replaces an existing resource of the same type before notifying the listeners
    fun addResource(container: AppContainer) {
        // Identity is the simple class name, so containers of one class replace each other, and
        // classes from different packages that share a simple name also replace each other.
        val simpleName = container.javaClass.simpleName
        appResources.firstOrNull { it.javaClass.simpleName == simpleName }?.let {
            appResources.remove(it)
        }
        appResources.add(container)
        // Listeners run synchronously on the caller's thread, after the list already holds the new
        // container.
        onAddResourceListeners.forEach { it(container) }
    }

    fun clearSelection() {
        // Does nothing when the decorator returns null for the active uuid.
        appContainersManager.getAppContainer(currentActiveViewUUID)?.let {
            clearSelectedRows(it)
        }
    }

    /**
     * Goes depth-first over the whole subtree and blanks selectedRow on every AppTableEventSupport
     * container, including nested ones.
     */
    private fun clearSelectedRows(container: AppContainer) {
        if (container is AppTableEventSupport) {
            container.selectedRow = ""
        }
        for (child in container.children) {
            clearSelectedRows(child)
        }
    }

    override fun runWhenReady(onClean: () -> Unit) {
        // The callback is only stored here and is invoked on each reset.
        onCleanListeners += onClean
    }

    override fun displayNewFragmentInNavigation(component: AppContainer, destTitle: String?) {
        Timber.d("New Fragment displaying in navigation. Fragment title: $destTitle")

        // NavController calls are made on the Main dispatcher. The controller is read when the
        // coroutine runs, not when this method is called.
        coroutine.launch(Dispatchers.Main) {
            val navController = currentNavController.value
            // Uuids beginning with LOCAL_ never become the active view, so the previous active
            // view stays in effect.
            if (!component.uuid.startsWith("LOCAL_")) {
                currentActiveViewUUID = component.uuid
            }
            navController?.also {
                // Always builds the full-screen modal route with a trailing true. For example,
                // uuid X1 and title "My list" give modal_view_fullscreen/X1/My+list/true, and a
                // null title leaves an empty segment.
                val route = String.format(
                    "modal_view_fullscreen/%s/%s/true",
                    component.uuid,
                    URLEncoder.encode(
                        destTitle ?: "",
                        StandardCharsets.UTF_8.toString()
                    )
                )
                it.navigate(route)
            }
        }
    }

    override fun displayNewFragment(
        component: AppContainer,
        destTitle: String?,
        route: String?,
        transitions: Pair<NavDialogTransitions.Enter, NavDialogTransitions.Exit>?,
        hasElevation: Boolean
    ) {
        Timber.d("New Fragment displaying. Fragment title: $destTitle and fragment type class: $route")
        coroutine.launch(Dispatchers.Main) {
            val navController = currentNavController.value
            // A null or empty title becomes one space, which is encoded as +, so the title segment
            // of the route is never empty.
            val title = destTitle.takeUnless { it.isNullOrEmpty() } ?: " "
            // Only default-mold flyouts and block containers flagged as pop-overs take the
            // pop-over path. Everything else becomes a plain modal_view route, which ignores
            // route, transitions and hasElevation.
            val isPopOver = (component is AppFlyout && component.mold == AppFlyout.Mold.DEFAULT) ||
                (component is AppBlockContainer && component.isPopover)
            val destination: String = if (!isPopOver) {
                String.format(
                    "modal_view/%s/%s",
                    component.uuid,
                    URLEncoder.encode(title, StandardCharsets.UTF_8.toString())
                )
            } else {
                // Flyouts get a placement only when numberOfColumns is above the four-column
                // value; block containers carry their own placement.
                val location: RelativeLocation = when (component) {
                    is AppFlyout -> if (numberOfColumns > Column.FOUR.value) {
                        when (component.targetPosition) {
                            AppFlyout.TargetPosition.BOTTOM -> RelativeLocation.BOTTOM
                            AppFlyout.TargetPosition.RIGHT -> RelativeLocation.RIGHT
                            AppFlyout.TargetPosition.RIGHT_TIMELINE -> RelativeLocation.RIGHT
                            else -> RelativeLocation.NONE
                        }
                    } else {
                        RelativeLocation.NONE
                    }
                    is AppBlockContainer -> component.popOverRelativeLocation
                    else -> RelativeLocation.NONE
                }
                val targetUuid = if (component is AppFlyout) component.targetUuid else component.popoverTargetUUID

                // A caller-supplied route is used verbatim. Otherwise exactly four columns selects
                // the full-screen dialog with slide defaults, and any other column count selects
                // the anchored dialog with scale defaults, whose query carries the target uuid,
                // placement ordinal, transition keys and elevation.
                route ?: if (numberOfColumns == Column.FOUR.value) {
                    val enter = transitions?.first ?: NavDialogTransitions.Enter.SLIDE
                    val exit = transitions?.second ?: NavDialogTransitions.Exit.SLIDE
                    String.format(
                        "pop_over_dialog_full_screen_view/%s/%s/%s/%s",
                        component.uuid,
                        URLEncoder.encode(title, StandardCharsets.UTF_8.toString()),
                        enter.key,
                        exit.key
                    )
                } else {
                    val enter = transitions?.first ?: NavDialogTransitions.Enter.SCALE
                    val exit = transitions?.second ?: NavDialogTransitions.Exit.SCALE
                    String.format(
                        "pop_over_dialog_view/%s/%s?%s/%d/%s/%s/%b",
                        component.uuid,
                        URLEncoder.encode(title, StandardCharsets.UTF_8.toString()),
                        targetUuid,
                        location.ordinal,
                        enter.key,
                        exit.key,
                        hasElevation
                    )
                }
            }
            // Set after the route is built but before navigating, so it changes even when no nav
            // controller is present.
            if (!component.uuid.startsWith("LOCAL_")) {
                currentActiveViewUUID = component.uuid
            }
            navController?.navigate(destination)
        }
    }

    /**
     * Leaves the remaining parameters of displayNewFragment at their declared defaults.
     */
    fun navigateTo(component: AppContainer, title: String?) = displayNewFragment(component, title)

    fun showModal(component: AppContainer, title: String?, route: String?) = displayNewFragment(component, title, route)

    /**
     * Shows the component as a full-screen modal through displayNewFragmentInNavigation.
     */
    fun showBlock(component: AppContainer, title: String?) = displayNewFragmentInNavigation(component, title)

    // The first of the callback pair creates the container and is handed the second, when asked to.
    fun showModalBlock(component: AppContainer, title: String?, route: String?,
                       callBack: Pair<(((Any) -> Unit)?) -> Unit, ((Any) -> Unit)?>?, invokeContainerCreation: Boolean) {
        // showModal only launches a coroutine, so the creation callback below normally runs before
        // the navigation itself.
        showModal(component, title, route)
        // When invokeContainerCreation is false or the pair is null, only the modal is shown.
        if (invokeContainerCreation) callBack?.let { it.first(it.second) }
    }

    // Follows the state container's property changes until the collecting job ends.
    suspend fun collectStateContainer(container: AppStateContainer) {
        // Does not return while the flow keeps emitting. Each emission replaces
        // stateContainerComponent, and the StateFlow drops equal values.
        container.onPropertiesChangeFlow().collect { stateContainerComponent.value = it }
    }

    /**
     * Unlike the other display methods, this one leaves currentActiveViewUUID untouched and needs
     * a non-null title.
     */
    fun displayShowReportsFragment(component: AppContainer, destTitle: String) {
        coroutine.launch(Dispatchers.Main) {
            currentNavController.value?.navigate(
                String.format(
                    "show_report/%s/%s",
                    component.uuid,
                    URLEncoder.encode(destTitle, StandardCharsets.UTF_8.toString())
                )
            )
        }
    }

    override fun getNavController(uuid: String): MutableStateFlow<AppContainer?>? {
        // Creates an empty content flow on the first request for a uuid, so repeated calls return
        // the same flow.
        if (!_bottomSheetContent.containsKey(uuid))
            _bottomSheetContent[uuid] = MutableStateFlow(null)

        return _bottomSheetContent[uuid]
    }

    fun getBottomSheetStatus(uuid: String): MutableStateFlow<BottomSheetStatus>? {
        // Uses the same lazy creation as getNavController, with each new entry starting as
        // Dismissed.
        if (!_bottomSheetStatus.containsKey(uuid))
            _bottomSheetStatus[uuid] = MutableStateFlow<BottomSheetStatus>(BottomSheetStatus.Dismissed)

        return _bottomSheetStatus[uuid]
    }

    // Components outside the active view are ignored; a blank uuid targets the active view
    override fun setBottomSheetContent(component: AppContainer?, uuid: String) {
        // Walks up the parent chain from the component. A child whose ancestor is the active view
        // passes, while one from another view reaches null and is dropped. A null component skips
        // the check and clears the content.
        if (component != null) {
            var current: AppContainer? = component
            while (current != null && current.uuid != currentActiveViewUUID) {
                current = current.parent
            }
            if (current == null) {
                return
            }
        }
        getNavController(uuid.takeIf { !it.isBlank() } ?: currentActiveViewUUID)?.let {
            if (it.value != component) {
                it.value = component
            }
        }
    }

    // A blank uuid targets the active view
    override fun setBottomSheetStatus(status: BottomSheetStatus, uuid: String) {
        // Status is set per uuid, so changing one sheet leaves the others as they were.
        getBottomSheetStatus(uuid.takeIf { !it.isBlank() } ?: currentActiveViewUUID)?.let {
            if (it.value != status) {
                it.value = status
            }
        }
    }

    override fun showSelectionList(
        list: List<Action>,
        selectedUUID: String,
        placement: RelativeLocation,
        listener: (String?) -> Unit
    ) {
        // Delegates to the action manager, and the listener receives whatever that manager passes
        // back, possibly null.
        actionManager.showGenericActionMenu(list, selectedUUID, placement, listener)
    }

    suspend fun navHostControllerBackStackDebugInfo() {
        coroutineScope { }
    }
}
