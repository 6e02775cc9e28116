package com.quavodex.ses.scspt.core

import androidx.navigation.NavController
import com.quavodex.ses.scspt.ScsptEventBus
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineContainer
import com.quavodex.ses.scspt.ui.login.LoginResults
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Central app state shared across screens, exposed mostly as flows so UI can observe changes.
 */
interface IApplicationStatus {
    /**
     * The default argument is evaluated per call, so it follows whatever view is active at that
     * moment.
     */
    fun getNavController(viewUuid: String = getCurrentActiveViewUUID()): MutableStateFlow<NavController>
    fun showContainer(container: AppContainer, viewUuid: String = getCurrentActiveViewUUID())
    fun showBottomSheet(sheetStatus: BottomSheetStatus, viewUuid: String = getCurrentActiveViewUUID())
    /**
     * frameUuid and viewUuid may be null; modal holds a pair of strings when the container opens
     * as a modal.
     */
    fun openContainer(container: AppContainer?, frameUuid: String?, viewUuid: String?, modal: Pair<String, String>? = null, disableForeChange: Boolean = true)
    /**
     * The callback receives a string result from the PIN screen; it defaults to doing nothing.
     */
    fun showPinScreen(route: Int, unit: (String) -> Unit = {})
    fun showIdpLoginScreen(unit: (LoginResults) -> Unit = {})

    fun getEventBus(): ScsptEventBus
    fun getMenuRootNodeFlow(): MutableSharedFlow<AppFrameAreaContainer?>
    fun getMenuMediatorFlow(): Flow<Boolean>
    fun getHomeFrameAreaFlow(): StateFlow<AppFrameArea?>
    fun getAppInitializedFlow(): Flow<Boolean>
    fun getMediatorFlow(): Flow<Boolean>
    fun getFrameContainerIsLoadedFlow(): MutableSharedFlow<Boolean?>
    fun getOfflineFormIsLoadedFlow(): MutableSharedFlow<Boolean?>
    fun getBlurred(): MutableSharedFlow<Boolean>
    fun getWebSocketException(): StateFlow<String?>
    fun getShowToaster(): MutableSharedFlow<String?>
    fun getStateContainerComponent(): MutableStateFlow<Any?>
    fun getNumberOfColumnsFlow(): MutableSharedFlow<Int>
    fun getWindowSize(): StateFlow<Any?>
    fun getUsableWidthFlow(): MutableStateFlow<Int>
    fun getStartConnectionObserver(): MutableStateFlow<Boolean?>
    fun getCurrentHome(): Pair<String, String>
    fun getNavigateToHome(): MutableSharedFlow<Boolean?>
    fun getJumpToLoadingFragment(): MutableStateFlow<Boolean>
    fun getLoginAccessException(): MutableSharedFlow<Throwable?>
    fun getNavigateToLogout(): MutableStateFlow<Boolean?>
    fun getCurrentNavController(): MutableStateFlow<NavController?>
    /**
     * CopyOnWriteArrayList lets callers iterate while other threads add containers without
     * ConcurrentModificationException.
     */
    fun getAppResources(): CopyOnWriteArrayList<AppContainer>
    fun getCurrentActiveViewUUID(): String
    fun getHomeFrameArea(): AppFrameArea?
    fun getMenuRootNode(): AppFrameAreaContainer?
    fun getDeputyListAppBlock(): AppBlockViewContainer?
    fun getOfflineRoot(): AppFrameOfflineContainer?
    fun getFrameContainerIsLoaded(): Boolean
    fun getOfflineFormIsLoaded(): Boolean
    fun getNumberOfColumns(): Int
    fun getShouldExecPendingPn(): Boolean
    fun getDevicePasscode(): Boolean
    fun getModelFullScreen(): Boolean

    /**
     * The block is meant to run once the app status is ready; see isInitialized().
     */
    fun runWhenReady(unit: () -> Unit)
    fun isInitialized(): Boolean
    fun reset()
    fun addContainer(container: AppContainer?, viewUuid: String)
    /**
     * Empty title and LEFT anchor are the defaults; the callback receives the chosen entry as a
     * string.
     */
    fun showComponentActionSheet(
        list: List<Any>,
        title: String = "",
        displayAnchor: RelativeLocation = RelativeLocation.LEFT,
        unit: (String) -> Unit = {}
    )

    fun setDeputyListAppBlock(value: AppBlockViewContainer?)
    fun setCurrentActiveViewUUID(value: String)
    fun setAppInitializedFlow(value: Flow<Boolean>)
    fun setHomeFrameArea(value: AppFrameArea?)
    fun setMenuRootNode(value: AppFrameAreaContainer?)
    /**
     * Replaces the whole flow object, so collectors of the old flow stop receiving updates.
     */
    fun setNavigateToLogout(value: MutableStateFlow<Boolean?>)
    fun setOfflineRoot(value: AppFrameOfflineContainer?)
    fun setLoginAccessException(value: MutableSharedFlow<Throwable?>)
    fun setFrameContainerIsLoaded(value: Boolean)
    fun setOfflineFormIsLoaded(value: Boolean)
    fun setNumberOfColumns(value: Int)
    fun setShouldExecPendingPn(value: Boolean)
    fun setJumpToLoadingFragment(value: MutableStateFlow<Boolean>)
    fun setCurrentNavController(value: MutableStateFlow<NavController?>)
    fun setOfflineScenario(value: Boolean)
    fun setDevicePasscodeEnabled(value: Boolean)
    fun setFrameAreaOpen(value: Boolean)
    fun setModelFullScreen(value: Boolean)
}
