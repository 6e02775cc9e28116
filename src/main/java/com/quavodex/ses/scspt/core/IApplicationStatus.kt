/*
 * Declares the app-wide status object: shared flows and properties for window size, loading state,
 * the home frame area, the menu root and navigation, plus methods that show fragments, bottom
 * sheets, PIN screens and selection lists. Screens read state from the flows and ask for display
 * through the methods, so one implementation coordinates them. Several members come in pairs, a
 * plain property and a flow, and the interface itself links neither to the other.
 */
package com.quavodex.ses.scspt.core

import androidx.navigation.NavHostController
import com.quavodex.ses.scspt.ScsptEventBus
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.layout.components.actionSheet.Action
import com.quavodex.ses.scspt.dto.websocket_exception.AsesException
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import com.quavodex.ses.scspt.utils.WindowSizeClass
import com.quavodex.ses.scspt.utils.navDialog.NavDialogTransitions
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IApplicationStatus {
    val eventBus: ScsptEventBus
    /**
     * CopyOnWriteArrayList lets readers iterate a snapshot while others add containers, without
     * ConcurrentModificationException.
     */
    val appResources: CopyOnWriteArrayList<AppContainer>
    /**
     * As a StateFlow it does not emit a value equal to the current one, so setting the same
     * exception twice notifies collectors once.
     */
    val webSocketException: MutableStateFlow<Exception?>
    val windowSize: StateFlow<WindowSizeClass?>
    val isHeightCompact: Flow<Boolean>
    var homeFrameArea: AppFrameArea?
    var offlineRoot: AppFrameOfflineContainer
    var deputyListAppBlock: AppBlockViewContainer
    val homeFrameAreaFlow: StateFlow<AppFrameArea?>
    /**
     * Declared var, like isAppInitializedFlow, currentNavController and jumpToLoadingFragment, so
     * swapping the flow object strands collectors of the old one.
     */
    var loginAccessException: MutableSharedFlow<AsesException?>
    val blurred: MutableSharedFlow<Boolean>
    val offlineFormIsLoadedFlow: MutableSharedFlow<Boolean>
    val frameContainerIsLoadedFlow: MutableSharedFlow<Boolean>
    var isAppInitializedFlow: Flow<Boolean>
    var currentNavController: MutableStateFlow<NavHostController?>
    val startConnectionObserver: MutableStateFlow<Boolean>
    val showToaster: MutableSharedFlow<Int>
    val navigateToHome: MutableSharedFlow<Boolean>
    val menuRootNodeFlow: MutableSharedFlow<AppFrameAreaContainer?>
    val menuMediatorFlow: Flow<AppFrameAreaContainer?>
    var isFrameAreaOpen: Boolean
    var jumpToLoadingFragment: MutableStateFlow<Boolean?>
    val usableWidthFlow: MutableStateFlow<Int>
    val numberOfColumnsFlow: MutableSharedFlow<Int?>
    var numberOfColumns: Int
    var currentActiveViewUUID: String
    /**
     * Replacing the whole flow object means collectors of the old flow stop receiving updates.
     */
    var navigateToLogout: MutableStateFlow<Boolean?>
    val stateContainerComponent: MutableStateFlow<AppContainer?>
    /**
     * Plain Boolean beside frameContainerIsLoadedFlow; nothing in the interface makes writing one
     * update the other.
     */
    var frameContainerIsLoaded: Boolean
    var offlineFormIsLoaded: Boolean
    var isOfflineScenario: Boolean
    var shouldExecPendingPn: Boolean
    var isDevicePasscodeEnabled: Boolean
    var isModelFullScreen: Boolean
    var menuRootNode: AppFrameAreaContainer?
    val currentHome: Pair<String, String>

    /**
     * The callback receives the result of the PIN screen.
     */
    fun showScreen(screen: Int, callback: (String?) -> Unit)
    fun registerStatusListener(onAdd: (AppContainer) -> Unit)
    fun reset()
    fun isAppInitialized(): Boolean
    /**
     * The block runs on every later reset().
     */
    fun runWhenReady(onClean: () -> Unit)
    fun displayNewFragmentInNavigation(component: AppContainer, destTitle: String?)
    /**
     * Only component and destTitle are required; route, transitions and hasElevation default to
     * null, null and false.
     */
    fun displayNewFragment(
        component: AppContainer,
        destTitle: String?,
        route: String? = null,
        transitions: Pair<NavDialogTransitions.Enter, NavDialogTransitions.Exit>? = null,
        hasElevation: Boolean = false
    )
    /**
     * Kotlin evaluates the default at each call, so it uses whatever currentActiveViewUUID holds
     * at that moment.
     */
    fun getNavController(uuid: String = currentActiveViewUUID): MutableStateFlow<AppContainer?>?
    fun setBottomSheetContent(component: AppContainer?, uuid: String = "")
    fun setBottomSheetStatus(status: BottomSheetStatus, uuid: String = "")
    /**
     * The listener takes a nullable String, so callers must handle a null result.
     */
    fun showSelectionList(list: List<Action>, selectedUUID: String, placement: RelativeLocation, listener: (String?) -> Unit)
}
