/*
 * Runs the offline user menu of the frame area. It fills in the offline form's employee image and
 * "about" labels, switches the menu button and biometric checkbox on or off, and turns menu taps
 * into local actions. The use-case init hook disables the button. Merging the shadow form enables
 * it again and refreshes the checkbox from the stored biometric preference. sendOfflineRequest
 * maps a tapped container's id to a FrameAreaUserMenuActions value and handles it locally; only
 * the last-selected-area request goes on to the sender. Edits to buttons and the checkbox are made
 * on the latest known instance, which is then re-added to the container decorator.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.biometric.BiometricManager
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.SenderHandler
import com.quavodex.ses.scspt.communication.model.ArdRequestBuilder
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.LoggingManager
import com.quavodex.ses.scspt.model.getResourceByType
import com.quavodex.ses.scspt.model.latest
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameOfflineBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainerResource
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.ui.event.OpenBiometricDialogRequest
import com.quavodex.ses.scspt.ui.event.OpenPrivacyPolicyRequest
import com.quavodex.ses.scspt.ui.pin.PinScreenType
import com.quavodex.ses.scspt.ui.util.IScspPreference
import com.quavodex.ses.scspt.utils.ClientSelection
import com.quavodex.ses.scspt.utils.Deputy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FrameAreaUserMenuController(
    offlineContext: OfflineControllerContext,
    internal val loggingManager: LoggingManager,
    private val preference: IScspPreference,
    val context: Context,
    private val alertManager: AlertManager,
    internal val clientsInteractor: ClientsInteractor,
    private val connConfig: ConnConfig
) : BasicOfflineController(offlineContext) {

    /**
     * Table captured from the incoming DTO in onBeforeMerge; its grandparent block is published as
     * the deputy list block.
     */
    private var absentListTable: AppTableRowForm? = null

    /**
     * Looked up on each access, so it follows the current offlineForm; null when there is no form
     * or no matching block view.
     */
    val userMenuBlockView: AppBlockViewContainer?
        get() = offlineForm?.findComponent(true) { it.uuid == "USER_MENU_BLOCK_VIEW" } as? AppBlockViewContainer

    private val infoAboutBlockView: AppBlockViewContainer?
        get() = offlineForm?.findComponent(true) { it.uuid == "INFO_ABOUT_BLOCK_VIEW" } as? AppBlockViewContainer

    init {
        // Tap watching runs in the app-wide scope, while the use-case reset is deferred until the
        // application status reports ready.
        ctx.appCoroutineScope.launch { watchFrameAreaNavigationTaps() }
        offlineContext.applicationStatus.runWhenReady {
            resetUseCase(false, true, false)
        }
    }

    override suspend fun updateOfflineForm(shadowFormDto: AppFrameOfflineBlockContainer) {
        super.updateOfflineForm(shadowFormDto)

        // The employee image download is launched in the app scope and not awaited, so this method
        // returns before the image arrives.
        offlineForm?.let { form ->
            form.findComponent { it is AppPanel }?.let {
                (it as AppPanel).infoEmployee?.image?.let { image ->
                    image.source?.let { source ->
                        ctx.appCoroutineScope.launch { downloadFrameImage(image, source) }
                    }
                }
            }

            // The version label gets a fixed string and the OS label the device release, e.g.
            // "Android 14".
            form.findComponent { it.uuid == "INFO_ABOUT_BLOCK_VIEW" }?.let {
                (it as AppBlockViewContainer).let { blockView ->
                    blockView.findComponent { it.uuid == "APP_VERSION_LABEL" }.let {
                        (it as? AppDataLabel)?.displayValue = "17.1.2"
                    }
                    blockView.findComponent { it.uuid == "OS_VERSION_LABEL" }.let {
                        (it as? AppDataLabel)?.displayValue = "Android ${Build.VERSION.RELEASE}"
                    }
                }
            }
        }
    }

    override fun onBeforeMerge(dto: AppBlockContainer) {
        // Only the first AppTableRowForm found is kept; if none exists the field is null and the
        // deputy list block below is left as it was.
        absentListTable = (dto.findComponent(true) { it is AppTableRowForm } as? AppTableRowForm)?.also {
            // Registers only the table itself; onShadowFormLoaded is what registers a whole tree.
            registerShadowContainer(it)
        }
        (absentListTable?.parent?.parent as AppBlockViewContainer?)?.let { ctx.applicationStatus.deputyListAppBlock = it }
    }

    override fun onShadowFormLoaded(dto: AppBlockContainer) {
        // Registers every container of the loaded DTO by walking it with applyToTree.
        dto.applyToTree()
    }

    override fun onUseCaseInit(isShadowForm: Boolean, requestStatus: Long, scope: CoroutineScope) {
        // Buttons start disabled when the use case initialises and are enabled again in
        // onMergeShadowForm.
        scope.launch { prepareButtons(false) }
    }

    override fun onMergeShadowForm(isShadowForm: Boolean, scope: CoroutineScope) {
        scope.launch { prepareButtons(true) }
        // The checkbox refresh runs in its own coroutine, independent of the button update
        // launched just before.
        scope.launch {
            (userMenuBlockView?.findComponent { it is AppCheckbox } as? AppCheckbox)?.let {
                updateBiometricCheckbox(it)
            }
        }
    }

    override fun onLogout() {
        super.onLogout()
        // isOfflineScenario is set only by onOfflineScenarioStarted and cleared both on logout and
        // when the shadow form is cleared.
        ctx.applicationStatus.isOfflineScenario = false
    }

    override fun onShadowFormCleared(isLoading: Boolean) {
        ctx.applicationStatus.isOfflineScenario = false
    }

    fun onOfflineScenarioStarted() {
        ctx.applicationStatus.isOfflineScenario = true
    }

    /**
     * Depth-first: registers the node, then its children, then its non-null subComponents.
     */
    fun AppContainer.applyToTree() {
        registerShadowContainer(this)
        children.forEach { it.applyToTree() }
        subComponents.forEach { it?.applyToTree() }
    }

    internal suspend fun prepareButtons(isEnabled: Boolean) {
        coroutineScope {
            // Acts on the single AppButton that findComponent returns, not on every button in the
            // form.
            offlineForm?.findComponent(true) { it is AppButton }?.apply {
                setButtonEnabled(this as AppButton, isEnabled)
            }
        }
    }

    internal fun setButtonEnabled(button: AppButton, enabled: Boolean) {
        // Uses the newest registered version of the button if there is one, and re-adds the edited
        // instance so the decorator holds the changed state.
        val latest = button.latest() ?: button
        val decorator = JSONParser.getInstance().appContainerDecorator
        (latest as AppButton).enabled = enabled
        decorator.addAppContainer(latest)
    }

    override fun sendOfflineRequest(
        builder: ArdRequestBuilder,
        container: AppContainer,
        sender: SenderHandler
    ) {
        // canHandleContainer rejects exactly the ids that map to UNDEFINED_VALUE_MARKER, which is
        // the case that throws here.
        when (FrameAreaUserMenuActions.fromValue(container.id)) {
            FrameAreaUserMenuActions.LOGOUT_LEGACY, FrameAreaUserMenuActions.LOGOUT -> doLogoutStopLogger()
            FrameAreaUserMenuActions.FEEDBACK -> {
                (ctx.applicationStatus.stateContainerComponent.value as? AppStateContainer)?.let { state ->
                    state.mobileCustomerFeedbackAlert?.let {
                        val versionLabel = infoAboutBlockView?.findComponent { it.uuid == "APP_VERSION_LABEL" } as AppDataLabel
                        alertManager.createFeedbackAlert(
                            appAlert = it,
                            serverVersion = versionLabel.displayValue ?: "",
                            appStateContainerResource = ctx.appContainerDecorator
                                .getResourceByType<AppStateContainerResource>(state.resourceType)
                        )
                    }
                }
            }

            FrameAreaUserMenuActions.BIOMETRIC_CHECKBOX -> setBiometric()

            FrameAreaUserMenuActions.ASES_ABOUT_INFO -> {
                val text = (container as AppButton).text!!
                infoAboutBlockView?.let { blockView ->
                    val parentUuid = blockView.parent?.uuid
                    // On the first tap the parent is not an offline wrapper, so the view is moved
                    // into a new modal container with uuid "infoAbout$offlinedto". Later taps find
                    // that suffix on the parent and reuse it. A null parent uuid takes the reuse
                    // path, which raises an error when there is no parent.
                    val modal = if (parentUuid != null && !parentUuid.endsWith("\$offlinedto")) {
                        // wrap the info view in its own modal container inside the offline form
                        blockView.parent?.removeChild(blockView)
                        AppBlockContainer().also { modalContainer ->
                            modalContainer.uuid = "infoAbout\$offlinedto"
                            modalContainer.blockCategory = BlockCategories.ACTIONTYPE_MODAL
                            modalContainer.addChild(blockView)
                            ctx.appContainerDecorator.addAppContainer(modalContainer)
                            offlineForm?.addChild(modalContainer)
                        }
                    } else {
                        blockView.parent as? AppBlockContainer ?: error("Missing parent for ${blockView.id}")
                    }
                    ctx.applicationStatus.displayNewFragment(modal, text, null)
                }
            }

            // Both actions lead to the same client-selection destination; nothing happens while no
            // nav controller is set.
            FrameAreaUserMenuActions.CHANGE_USER_ROLE, FrameAreaUserMenuActions.CHANGE_CLIENT -> ctx.applicationStatus.currentNavController.value?.navigate(
                ClientSelection.normal
            )

            FrameAreaUserMenuActions.CHANGE_PIN -> ctx.applicationStatus.showScreen(PinScreenType.CHANGE) {}

            FrameAreaUserMenuActions.DEPUTY_LIST -> ctx.applicationStatus.currentNavController.value?.navigate(Deputy.route)

            // A missing moldDetails is sent as an empty string.
            FrameAreaUserMenuActions.PRIVACY_POLICY -> (container as? AppButton)?.let { button ->
                ctx.applicationStatus.eventBus.post(
                    OpenPrivacyPolicyRequest(button.moldDetails ?: "", button.text)
                )
            }

            FrameAreaUserMenuActions.LAST_SELECTED_AREA -> sender.handleRequest(builder)

            FrameAreaUserMenuActions.UNDEFINED_VALUE_MARKER ->
                throw IllegalArgumentException("we should never get here! container.id = ${container.id}")

            else -> Unit
        }
    }

    fun doLogoutStopLogger() {
        val state = ctx.applicationStatus.stateContainerComponent.value as? AppStateContainer
        // When server logging is not OFF, the server's logout interruption alert is shown. The
        // local-logger confirmation is only reached with the level OFF, and the user is logged out
        // directly when no local logger runs.
        if (state?.activeMobileLoggingLevel != AppStateContainer.MobileLoggingLevel.OFF) {
            state?.mobileLogoutInterruptionAlert?.let { alert ->
                alertManager.createLogoutAlert(alert, logoutStopLoggerCallback(state))
            }
        } else if (loggingManager.isLocalLoggerRunning()) {
            alertManager.show(
                title = R.string.alert_title_stop_logging,
                message = listOf(R.string.alert_message_stop_logging),
                positiveText = R.string.alert_button_stop,
                negativeText = R.string.alert_button_cancel,
                okHandler = DialogActionListener(this, 0)
            )
        } else navigateToLogout()
    }

    /**
     * Only the positive button stops local logging and logs out; any other value leaves both
     * unchanged.
     */
    fun onLogoutConfirmed(which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            loggingManager.stopLocalLogging(false)
            navigateToLogout()
        }
    }

    fun navigateToLogout() {
        ctx.applicationStatus.navigateToLogout.value = true
    }

    /**
     * If the preference is not 2 and the status is not 11, the stored value toggles: 1 becomes 0,
     * and any other value (e.g. 0) becomes 1. Otherwise it is set to 0 and a biometric dialog
     * request is posted.
     */
    private fun setBiometric() {
        val biometricPreference = preference.getObject("preference_biometric", Int::class)
        val authenticationStatus = BiometricManager.from(context)
            .let { biometricManager ->
                if (Build.VERSION.SDK_INT > 29) {
                    // The authenticator mask differs by SDK level; either result is compared
                    // against 11 below.
                    biometricManager.canAuthenticate(32783)
                } else {
                    biometricManager.canAuthenticate(255)
                }
            }
        // 11: no biometrics enrolled
        if (biometricPreference != 2 && authenticationStatus != 11) {
            preference.putObject(if (biometricPreference == 1) 0 else 1, "preference_biometric")
        } else {
            preference.putObject(0, "preference_biometric")
            ctx.applicationStatus.eventBus.post(OpenBiometricDialogRequest())
        }
    }

    /**
     * Stores the result as "true" or "false" on the newest version of the checkbox; the preference
     * and the visibility are left untouched.
     */
    fun handleActivityResult(isChecked: Boolean) {
        val checkbox = userMenuBlockView?.findComponent { it is AppCheckbox } as? AppCheckbox
        checkbox?.let {
            val latest = (it.latest() ?: it) as AppCheckbox
            latest.value = isChecked.toString()
            JSONParser.getInstance().appContainerDecorator.addAppContainer(latest)
        }
    }

    internal fun updateBiometricCheckbox(checkbox: AppCheckbox) {
        val biometricPreference = preference.getObject("preference_biometric", Int::class)
        val isEnabled = biometricPreference == 1
        val authenticationStatus = BiometricManager.from(context)
            .let { biometricManager ->
                if (Build.VERSION.SDK_INT > 29) {
                    biometricManager.canAuthenticate(32783)
                } else {
                    biometricManager.canAuthenticate(255)
                }
            }
        // Hidden when the preference is 3 or the device is shared.
        val isVisible = biometricPreference != 3 && !connConfig.isSharedDevice()
        // fall back to the given checkbox when no newer version is known
        val latest = checkbox.latest() ?: checkbox
        val decorator = JSONParser.getInstance().appContainerDecorator

        (latest as AppCheckbox).apply {
            // Checked only for preference 1 with a status other than 11, e.g. preference 1 with
            // status 11 gives an unchecked box.
            value = (isEnabled && authenticationStatus != 11).toString()
            visible = isVisible
        }
        decorator.addAppContainer(latest)
    }

    override fun canHandleContainer(container: AppContainer): Boolean {
        return FrameAreaUserMenuActions.fromValue(
            container.id
        ) != FrameAreaUserMenuActions.UNDEFINED_VALUE_MARKER
    }

    override fun canHandleFrame(container: AppFrameOfflineBlockContainer): Boolean {
        // A null id counts as not handled.
        return container.id?.contains("USER_MENU_SERVICE_") ?: false
    }
}
