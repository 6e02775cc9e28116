/*
 * Android view model that turns connectivity status and state panels into status bar items, picks
 * the start route and reacts to remote config and the resume-logging alert. On creation it reads
 * the saved status bar items, clears them all, and restores only the local-logging item, then
 * shows the resume alert. It also starts the command processor. Connectivity changes go through
 * the status bar interactor, with one cancellable job that swaps the full offline indicator for a
 * thin line. State panels are added or removed only while the given panel is still the one held in
 * the current state container.
 */
package com.quavodex.ses.scspt.model

import android.content.DialogInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.AutoDisableManager
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.TokenProvider
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor
import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor
import com.quavodex.ses.scspt.domain.model.StatePanelType
import com.quavodex.ses.scspt.domain.model.StatusBarItemType
import com.quavodex.ses.scspt.domain.model.StatusBarModel
import com.quavodex.ses.scspt.domain.model.toStatusBarItemType
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatePanel
import com.quavodex.ses.scspt.ui.util.IScspPreference
import com.quavodex.ses.scspt.utils.Loading
import com.quavodex.ses.scspt.utils.Logout
import com.quavodex.ses.scspt.utils.Pin
import com.quavodex.ses.scspt.utils.Register
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class ScspViewModel(
    private val applicationStatus: IApplicationStatus,
    private val autoDisableManager: AutoDisableManager,
    private val statusBarInteractor: StatusBarInteractor,
    private val appStateContainerResourceManager: AppStateContainerResourceManager,
    private val commandProcessor: CommandProcessor,
    private val scspPreference: IScspPreference,
    private val connConfig: ConnConfig,
    private val oAuth: OAuth,
    private val tokenProvider: TokenProvider,
    private val containerInteractor: AppContainerInteractor,
    private val loggingManager: LoggingManager,
    private val alertManager: AlertManager,
) : ViewModel() {

    /**
     * Static helpers that receive the view model explicitly instead of capturing it.
     */
    private companion object {
        /**
         * Copies should_login_prompt into the connection config only when the fetch succeeded and
         * activation reported newly applied values; failed or unchanged fetches keep the existing
         * setting.
         */
        private fun onRemoteConfigFetched(
            remoteConfig: FirebaseRemoteConfig,
            scspViewModel: ScspViewModel,
            it: Task<Boolean>,
        ) {
            if (it.isSuccessful) {
                val updated = it.result!!
                if (updated) {
                    scspViewModel.connConfig.setShouldLoginPrompt(remoteConfig.getBoolean("should_login_prompt"))
                }
            }
        }

        /**
         * Negative resumes local logging and positive exports the log; any other button only
         * dismisses. The dialog is dismissed in every case.
         */
        fun onResumeLoggingAlertClicked(
            model: ScspViewModel,
            di: DialogInterface,
            i: Int,
        ) {
            if (i == DialogInterface.BUTTON_NEGATIVE) {
                model.loggingManager.resumeLocalLogging()
            } else if (i == DialogInterface.BUTTON_POSITIVE) {
                model.loggingManager.exportLog()
            }
            di.dismiss()
        }
    }

    /**
     * Eager sharing starts collecting at creation, so the value is current before any UI
     * subscribes; it reads false until the upstream emits.
     */
    val blurred = applicationStatus.blurred.
    stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Holds the pending swap from full offline indicator to line; every new status cancels it, so
     * at most one timer is live.
     */
    var offlineLineJob: Job? = null

    init {
        // Items must be read before clearItems, or the local-logging marker would be lost; it is
        // then saved again with the cancel button id "cancel".
        viewModelScope.launch {
            val statusBarItems = statusBarInteractor.getStatusBarItemsSync()
            val shouldResumeLoggingOnStartup = statusBarItems.any { it.type == StatusBarItemType.LOGGING_LOCAL }
            statusBarInteractor.clearItems()
            if (shouldResumeLoggingOnStartup) {
                statusBarInteractor.saveItem(StatusBarModel(StatusBarItemType.LOGGING_LOCAL, cancelButtonUUID = "cancel"))
                showResumeLoggingAlert()
            }
        }
        // Runs at once, without waiting for the status bar coroutine above.
        commandProcessor.startProcessing()
    }

    /**
     * ONLINE and UNDEFINED remove both indicators; BREAKDOWN, OFFLINE, IDP_SERVER_OFF and
     * SERVER_OFF show the full indicator; any other status leaves the bar unchanged.
     */
    private suspend fun addConnectionHeader(type: Status) {
        if (type == Status.ONLINE || type == Status.UNDEFINED) {
            removeConnectionHeader()
            return
        }
        if (type == Status.BREAKDOWN || type == Status.OFFLINE || type == Status.IDP_SERVER_OFF || type == Status.SERVER_OFF) {
            statusBarInteractor.saveItem(
                StatusBarModel(
                    StatusBarItemType.OFFLINE_INDICATOR,
                    message = getMessageFromConnectionType(type),
                    loading = type == Status.BREAKDOWN,
                ),
            )
            // Removes a line left from an earlier offline period so it does not show next to the
            // full indicator.
            statusBarInteractor.cancelItem(StatusBarModel(StatusBarItemType.OFFLINE_INDICATOR_LINE))
        }
    }

    private fun getMessageFromConnectionType(type: Status): String {
        return when (type) {
            Status.BREAKDOWN -> appStateContainerResourceManager.getConnectingText() ?: "Connecting.."
            // Uses the label of the no-connection panel when the current container is an
            // AppStateContainer, otherwise the fixed fallback.
            Status.IDP_SERVER_OFF, Status.SERVER_OFF, Status.OFFLINE -> (applicationStatus.stateContainerComponent.value as? AppStateContainer)?.noConnectionPanel?.label?.text
                ?: "No Connection"
            else -> ""
        }
    }

    private suspend fun removeConnectionHeader() {
        statusBarInteractor.cancelItem(StatusBarModel(StatusBarItemType.OFFLINE_INDICATOR_LINE))
        statusBarInteractor.cancelItem(StatusBarModel(StatusBarItemType.OFFLINE_INDICATOR))
    }

    fun clean() {
        commandProcessor.clean()
    }

    /**
     * Evaluated on every read. A set logout preference always wins. A configured, non-shared
     * device whose OAuth info has a discovery URL goes to Loading without an access token and to
     * Pin with one. Everything else, shared devices included, goes to Register.
     */
    val nextRoute: String
        get() = when {
            scspPreference.getBoolean("preference_logout", false) -> Logout.route
            connConfig.isConfigured() && oAuth.getOAuthInfo() != null && oAuth.getOAuthInfo()?.discoveryUrl != null && !connConfig.isSharedDevice() ->
                if (tokenProvider.accessToken == null) Loading.route else Pin.route
            else -> Register.route
        }

    /**
     * OFFLINE at 0 s shows the full indicator and disables the screen. At 4 s the indicator
     * becomes a line, unless a later status cancels the job first. BREAKDOWN cancels the timer but
     * leaves the screen state as it was.
     */
    suspend fun handleConnectivityChange(conStatus: Status) {
        addConnectionHeader(conStatus)
        when (conStatus) {
            Status.IDP_SERVER_OFF, Status.SERVER_OFF, Status.OFFLINE -> {
                autoDisableManager.disableScreen()

                offlineLineJob?.cancel()
                offlineLineJob = viewModelScope.launch {
                    delay(4000L)
                    if (!isActive) return@launch
                    statusBarInteractor.cancelItem(StatusBarModel(StatusBarItemType.OFFLINE_INDICATOR))
                    statusBarInteractor.saveItem(StatusBarModel(StatusBarItemType.OFFLINE_INDICATOR_LINE))
                }
            }

            Status.UNDEFINED, Status.ONLINE -> {
                autoDisableManager.enableScreen()
                offlineLineJob?.cancel()
            }

            else -> {
                offlineLineJob?.cancel()
            }
        }
    }

    /**
     * The listener runs when fetch and activate finish; success and failure are both passed on,
     * and the helper ignores failures.
     */
    fun initFirebase(remoteConfig: FirebaseRemoteConfig) {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onRemoteConfigFetched(remoteConfig, this, it)
        }
    }

    /**
     * True only when the screen name resolves to an AppFrameEventListArea; a null name, no
     * container or any other container gives false.
     */
    @Suppress("ReturnCount")
    fun isMessagesScreen(currentScreen: String?): Boolean {
        if (currentScreen == null) return false

        val currentContainer: AppContainer? = containerInteractor.findAppContainer(currentScreen)
        if (currentContainer is AppFrameEventListArea) {
            return true
        }

        return false
    }

    /**
     * Maps each panel type to its field of the container; a null container gives null.
     */
    private fun resolveStatePanel(type: StatePanelType, value: AppStateContainer?): AppStatePanel? {
        return value?.let {
            when (type) {
                StatePanelType.LOGGING -> value.mobileLoggingPanel
                StatePanelType.LOGGING_UPLOAD -> value.mobileLoggingUploadPanel
                StatePanelType.CLIENT -> value.currentClientPanel
                StatePanelType.DEPUTY -> value.deputyPanel
            }
        }
    }

    /**
     * Compares the given panel by equality with the one now held for that type. A replaced panel,
     * or a container that is missing or of another type, gives false.
     */
    private fun stillExist(
        stateContainer: AppStatePanel,
        type: StatePanelType,
    ) = stateContainer == resolveStatePanel(
        type,
        applicationStatus.stateContainerComponent.value as? AppStateContainer,
    )

    /**
     * Does nothing for a stale panel. Otherwise it builds the item from the panel's cancel button
     * id, its label (empty when absent) and its loading flag.
     */
    fun addStatePanel(
        stateContainer: AppStatePanel,
        type: StatePanelType,
    ) {
        if (stillExist(stateContainer, type)) {
            viewModelScope.launch {
                val model = StatusBarModel(
                    type = type.toStatusBarItemType(),
                    cancelButtonUUID = stateContainer.cancelButton?.uuid,
                    message = stateContainer.label?.text ?: "",
                    loading = stateContainer.loadingAnimation,
                )
                loggingManager.stopLocalLogging() // local logging should be switched off
                // The local-logging item is removed together with stopping the logging, so the bar
                // does not show it as still running.
                statusBarInteractor.cancelItem(StatusBarModel(StatusBarItemType.LOGGING_LOCAL))
                statusBarInteractor.saveItem(model)
            }
        }
    }

    /**
     * Removes the item for the mapped type, but only while the panel is still current.
     */
    fun removeStatePanel(
        stateContainer: AppStatePanel,
        type: StatePanelType,
    ) {
        if (stillExist(stateContainer, type)) {
            viewModelScope.launch {
                statusBarInteractor.cancelItem(StatusBarModel(type.toStatusBarItemType()))
            }
        }
    }

    /**
     * The positive button exports (uploads) the log and the negative button resumes logging; both
     * are routed to the companion handler.
     */
    private fun showResumeLoggingAlert() {
        alertManager.show(
            title = R.string.alert_title_resume_logging,
            message = listOf(R.string.alert_content_resume_logging),
            positiveText = R.string.alert_action_resume_logging_upload,
            negativeText = R.string.alert_action_resume_logging_resume,
            okHandler = DialogInterface.OnClickListener { dialog, which -> onResumeLoggingAlertClicked(this, dialog, which) },
        )
    }

    /**
     * True only for a configured shared device that has OAuth info and an access token. This is
     * the shared-device case that nextRoute sends to Register.
     */
    fun shouldLogoutFromIdp() =
        connConfig.isSharedDevice() && connConfig.isConfigured() && oAuth.getOAuthInfo() != null && tokenProvider.accessToken != null

    /**
     * emit suspends, so it runs in the view model scope and the caller returns at once.
     */
    fun updateUsableWidth(width: Int) {
        viewModelScope.launch {
            applicationStatus.usableWidthFlow.emit(width)
        }
    }
}
