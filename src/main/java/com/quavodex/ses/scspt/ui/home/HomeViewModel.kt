/*
 * Connects a home screen's view to the toolbar, navigation, measurement and application-status
 * interactors, and turns their flows into StateFlows that start collecting at once in
 * viewModelScope. The only state it keeps is uuid, which each toolbar call overwrites. onCleared
 * removes the toolbar for that last uuid only. Per-view lookups that get a null view uuid fall
 * back to applicationStatus.currentActiveViewUUID, which setActiveScreen sets. So the value read
 * depends on which screen was made active last. Navigating up runs in a coroutine and uses either
 * a caller's animated callback or the navigation interactor.
 */
package com.quavodex.ses.scspt.ui.home

import android.os.IBinder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.ScreenSize
import com.quavodex.ses.scspt.domain.NavigationRemoteInteractor
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor
import com.quavodex.ses.scspt.domain.interactor.MeasurementInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor
import com.quavodex.ses.scspt.domain.interactor.ToolbarInteractor
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val interactor: AppContainerInteractor,
    private val measurementInteractor: MeasurementInteractor,
    private val navigationInteractor: NavigationInteractor,
    private val navigationRemoteInteractor: NavigationRemoteInteractor,
    private val statusBarInteractor: StatusBarInteractor,
    private val toolbarInteractor: ToolbarInteractor,
    val accessibility: NavigationBarBackA11yModel,
    val applicationStatus: ApplicationStatus,
) : ViewModel() {

    /**
     * Eager sharing starts collecting straight away, and the current applicationStatus.emptyInfo
     * is the first value, so readers get a value before the upstream flow emits.
     */
    val emptyInfo = applicationStatus.emptyInfoFlow.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        applicationStatus.emptyInfo,
    )

    /**
     * Each of toolbarTitle, setToolbarTitle, resetToolbar and registerScreen overwrites this. When
     * a model touches several toolbars, only the last one is removed in onCleared.
     */
    var uuid: String? = null

    /**
     * Each call builds a new StateFlow shared in viewModelScope. Its value stays null until a
     * title gets through the debounce. Titles that change within 300 ms of each other are dropped,
     * and only the last one is passed on.
     */
    fun toolbarTitle(uuid: String): StateFlow<String?> {
        this.uuid = uuid
        return toolbarInteractor.getToolbar(uuid).title
            .debounce(300)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                null,
            )
    }

    /**
     * Invokes [animatedNavigateUp] whenever a remote navigate-up targets the given view uuid.
     */
    suspend fun listenForRemoteNavigateUp(
        viewUUID: String?,
        animatedNavigateUp: () -> Unit,
    ) {
        // collect suspends until the calling coroutine is cancelled, so the caller's scope decides
        // how long the listener lives. A null viewUUID matches only null emissions.
        navigationRemoteInteractor.onNavigateUpFromRemoteAnimated
            .filter { uuid -> uuid == viewUUID }
            .collect {
                animatedNavigateUp()
            }
    }

    /**
     * Dismiss bottom sheet
     */
    fun dismissBottomSheet() {
        // The status is set to Dismissed first, with an empty second argument. Then the sheet
        // content is cleared for the currently active view, not for a view passed in, and then the
        // selection is cleared.
        applicationStatus.setBottomSheetStatus(BottomSheetStatus.Dismissed, "")
        applicationStatus.setBottomSheetContent(
            null,
            applicationStatus.currentActiveViewUUID,
        )
        applicationStatus.clearSelection()
    }

    fun navigateUp(
        animatedNavigateUp: ((uuid: String?, animated: Boolean) -> Unit)?,
        source: AppContainer,
        windowToken: IBinder?,
    ) {
        viewModelScope.launch {
            // When a callback is given, only the callback runs, always with animated set to true,
            // and the navigation interactor is not called.
            if (animatedNavigateUp != null) {
                animatedNavigateUp(source.uuid, true)
            } else {
                navigationInteractor.navigateUp(source, windowToken = windowToken)
            }
        }
    }

    fun startLogging() {
        viewModelScope.launch {
            statusBarInteractor.startLogging()
        }
    }

    fun setToolbarTitle(uuid: String, title: String?) {
        this.uuid = uuid
        // A null title is stored as an empty string.
        toolbarInteractor.getToolbar(uuid).setTitle(title.orEmpty())
    }

    fun resetToolbar(uuid: String) {
        this.uuid = uuid
        toolbarInteractor.removeToolbar(uuid)
    }

    fun navigateUp(windowToken: IBinder?) {
        viewModelScope.launch {
            // Passing no container leaves it to the interactor to decide where to go up from,
            // using only the window token.
            navigationInteractor.navigateUp(
                container = null,
                windowToken = windowToken,
            )
        }
    }

    fun measureScreen(size: Int?) =
        measurementInteractor.measure(size)

    fun screenSize(size: Int?): ScreenSize? =
        measurementInteractor.resolveScreenSize(size)

    /**
     * Returns null, not a flow, when applicationStatus has no nav controller for the resolved
     * uuid. getHeaderButtonModel turns that null into a flow that always holds null.
     */
    fun navControllerFlow(viewUUID: String?) = applicationStatus.getNavController(
        viewUUID ?: applicationStatus.currentActiveViewUUID,
    )?.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null,
    )

    override fun onCleared() {
        // Only the most recently set uuid is removed here.
        uuid?.let { toolbarInteractor.removeToolbar(it) }
        super.onCleared()
    }
    /**
     * Like navControllerFlow, this returns null when there is no status flow for the view.
     * Otherwise it starts as Dismissed until the upstream emits.
     */
    fun bottomSheetStatusFlow(viewUUID: String?) = applicationStatus.getBottomSheetStatus(
        viewUUID ?: applicationStatus.currentActiveViewUUID,
    )?.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        BottomSheetStatus.Dismissed,
    )
    /** The screen of this view: its toolbar is kept until the view model is cleared. */
    fun registerScreen(uuid: String, backstackEntryKey: String?) {
        this.uuid = uuid
        // The returned toolbar is thrown away. The call is made only so that a toolbar exists for
        // this uuid and is removed in onCleared.
        toolbarInteractor.getToolbar(uuid)
    }

    /** The toolbar title of the view. */
    fun getContainerFlow(viewUUID: String): StateFlow<String?> = toolbarTitle(viewUUID)

    /** The container the view shows in its bottom sheet. */
    fun getHeaderButtonModel(viewUUID: String?): StateFlow<AppContainer?> =
        navControllerFlow(viewUUID) ?: MutableStateFlow(null)

    /** The state of the view's bottom sheet. */
    fun getCloseAndResetButton(viewUUID: String?): StateFlow<BottomSheetStatus> =
        bottomSheetStatusFlow(viewUUID) ?: MutableStateFlow(BottomSheetStatus.Dismissed)

    /** A tap on the view's toolbar. */
    fun onToolbarClick(viewUUID: String?) {
        // A null viewUUID uses the toolbar stored under the empty-string key.
        toolbarInteractor.getToolbar(viewUUID ?: "").invokeClick()
    }

    fun getApplicationContainer(viewUUID: String?) = findContainer(viewUUID)

    fun getScreenSizeFlow(screenType: Int?) = measureScreen(screenType)

    fun getScreenSize(screenType: Int?): ScreenSize = measurementInteractor.resolveScreenSize(screenType)

    fun setActiveScreen(viewUUID: String) {
        // Later calls that pass a null viewUUID, and dismissBottomSheet, use this value.
        applicationStatus.currentActiveViewUUID = viewUUID
    }

    /**
     * Same as navigateUp, with the arguments in a different order.
     */
    fun onNavigateUp(
        source: AppContainer,
        windowToken: IBinder?,
        animatedNavigateUp: ((uuid: String?, animated: Boolean) -> Unit)?,
    ) = navigateUp(animatedNavigateUp, source, windowToken)

    /** Back on the home screen goes up through the root navigation. */
    fun onBack() = navigateUp(windowToken = null)

    /**
     * A null viewUUID returns null without asking the interactor.
     */
    fun findContainer(viewUUID: String?) =
        viewUUID?.let {
            interactor.findAppContainer(it)
        }
}
