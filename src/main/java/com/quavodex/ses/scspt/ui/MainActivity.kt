/*
 * Hosts the app's Compose navigation graph in one activity and connects it to system services, the
 * event bus and the logout flow. onCreate secures the window, takes the start route from the view
 * model, and starts collectors for logout requests, login errors and connectivity. It also reads
 * any notification deeplink. Bus events go to handlers that open pickers, files, reports, dialogs
 * and the PIN screen, and activities started here report back through onActivityResult by request
 * code. Logout runs as a chain: server sign-out, local clean-up, then the identity provider's
 * end-session page, whose result leads to finishLogout and the final navigation.
 */
package com.quavodex.ses.scspt.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ScsptEvent
import com.quavodex.ses.scspt.ScsptEventBus
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.OfflineFormDataManager
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.NetworkConnectionManager
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.TokenProvider
import com.quavodex.ses.scspt.core.AppDesktopAsyncRunningNotifier
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.ResponseCodeConstants
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.ActionSheet
import com.quavodex.ses.scspt.utils.ComposableSingletonsNavHost
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.LanguageManager
import com.quavodex.ses.scspt.model.LoggingManager
import com.quavodex.ses.scspt.model.ScspViewModel
import com.quavodex.ses.scspt.model.getScsptFile
import com.quavodex.ses.scspt.model.isBetaBuiltType
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainer
import com.quavodex.ses.scspt.push.FirebaseConfig
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.developersettings.DeveloperPreferences
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity
import com.quavodex.ses.scspt.ui.event.FilePickerRequest
import com.quavodex.ses.scspt.ui.event.FilePickerResponse
import com.quavodex.ses.scspt.layout.components.fileAttachment.AppTableFileAttachmentsComponent
import com.quavodex.ses.scspt.ui.event.OpenBiometricDialogRequest
import com.quavodex.ses.scspt.ui.event.OpenFileRequest
import com.quavodex.ses.scspt.ui.event.OpenPrivacyPolicyRequest
import com.quavodex.ses.scspt.ui.event.OpenReportRequest
import com.quavodex.ses.scspt.ui.event.TimeoutEvent
import com.quavodex.ses.scspt.ui.login.IdpLoginService
import com.quavodex.ses.scspt.ui.theme.ScspTheme
import com.quavodex.ses.scspt.ui.util.KeyboardEventListener
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.quavodex.ses.scspt.utils.AppNavHost
import com.quavodex.ses.scspt.utils.Logout
import com.quavodex.ses.scspt.utils.Register
import com.quavodex.ses.scspt.utils.SpecialRoute
import com.quavodex.ses.scspt.utils.computeWindowSizeClass
import com.quavodex.ses.scspt.utils.rememberAppNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * The view model outlives configuration changes; its nextRoute picks the start destination and
     * clean() wipes it during logout.
     */
    val activityModel: ScspViewModel by viewModels()

    @Inject
    lateinit var loggingManager: LoggingManager
    /**
     * Parent UUID of the component that last opened a picker; onActivityResult passes it to
     * FilePickerResponse together with the result.
     */
    private var uiThreadRequesterUuid: String = ""
    /**
     * Set when the camera option of the picker sheet is chosen, and read in onActivityResult when
     * that result arrives.
     */
    var cameraFilePath: String? = null

    @Inject
    lateinit var oAuth: OAuth

    @Inject
    lateinit var remoteApi: RemoteApi

    @Inject
    lateinit var onlineFormDataManager: OnlineFormDataManager

    @Inject
    lateinit var offlineFormDataManager: OfflineFormDataManager

    @Inject
    lateinit var appContainersManager: AppContainersManager

    @Inject
    lateinit var guiComponentFactory: GuiComponentFactory

    @Inject
    lateinit var frameAreaUserMenuController: FrameAreaUserMenuController

    @Inject
    lateinit var dataManagerProvider: DataManagerProvider

    @Inject
    lateinit var connConfig: ConnConfig

    @Inject
    lateinit var applicationStatus: ApplicationStatus

    @Inject
    lateinit var connectionQuality: ConnectionQuality

    @Inject
    lateinit var scspPreference: ScspPreference

    @Inject
    lateinit var iconFontManager: IconFontManager

    @Inject
    lateinit var tokenProvider: TokenProvider

    @Inject
    lateinit var commandProcessor: CommandProcessor

    @Inject
    lateinit var permissionsInteractor: PermissionsInteractor

    @Inject
    lateinit var alertManager: AlertManager

    @Inject
    lateinit var networkConnectionManager: NetworkConnectionManager

    @Inject
    lateinit var clientsInteractor: ClientsInteractor

    @Inject
    lateinit var pinTimeoutInteractor: PinTimeoutInteractor

    @Inject
    lateinit var appDesktopAsyncRunningNotifier: AppDesktopAsyncRunningNotifier

    @Inject
    lateinit var languageManager: LanguageManager

    @Inject
    lateinit var dataStore: DataStore<Preferences>

    @Inject
    lateinit var idpLoginService: IdpLoginService

    @Inject
    lateinit var firebaseConfig: FirebaseConfig

    /**
     * Activity.dispatchTouchEvent itself calls onUserInteraction only for ACTION_DOWN; the
     * explicit call here restarts the PIN timeout for every touch event, moves and lifts included.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reset the timer on user interaction
        onUserInteraction()

        // The focused view, or the window's decor view when nothing has focus, goes to
        // UiUtils.handleFocus before the event reaches the view tree.
        val v = currentFocus ?: window.decorView
        UiUtils.handleFocus(ev, v)

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the window and its decor are built with
        // it.
        setTheme(R.style.AppThemeModal)
        super.onCreate(savedInstanceState)

        // Full-screen mode holds when the two integer resources resolve to the same value for the
        // current configuration; onConfigurationChanged repeats this check.
        applicationStatus.isModelFullScreen =
            applicationContext.resources.getInteger(R.integer.nrOfColumns) ==
                applicationContext.resources.getInteger(R.integer.subheaderColumns)
        applicationStatus.updateWindowSize(computeWindowSizeClass())

        // FLAG_SECURE is applied before the content is set, so the first frame is already
        // excluded from screenshots and the recent-apps preview.
        // Only beta builds can switch it off in the developer settings.
        if (!isBetaBuiltType || PreferenceManager.getDefaultSharedPreferences(this).getBoolean(DeveloperPreferences.SECURE, true))
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // The bundle is null only on a fresh start; after recreation it is non-null, and the log
        // collector and Firebase setup in initializeSingletons are not run again.
        if (savedInstanceState == null) {
            initializeSingletons()
        }

        // A pending logout flag, set in logout(), takes priority so an interrupted logout
        // resumes on the logout screen; a configured app without token signs in on the loading
        // screen; an app that is not configured registers first.
        val startDestination = activityModel.nextRoute
        setContent {
            val navController = rememberAppNavController()
            // The controller restores its own graph and back stack after recreation.
            LaunchedEffect(navController) {
                // finishLogout navigates through this shared value instead of a captured
                // controller, with a safe call while it is still null.
                applicationStatus.currentNavController.value = navController
            }
            ScspTheme {
                // The server's containers on every screen are drawn through the injected factory.
                guiComponentFactory {
                // The padding the scaffold reserves for its top bar goes to the nav host; width
                // changes reach the view model, and routes without a view are sent to
                // openSpecialRoute.
                Scaffold(topBar = ComposableSingletonsNavHost.lambda_6) { topBarPadding ->
                    AppNavHost(
                        navController = navController,
                        startDestination = startDestination,
                        topBarPadding = topBarPadding,
                        onWidthChange = activityModel::updateUsableWidth,
                        specialRoute = ::openSpecialRoute,
                    )
                }
                }
            }
        }

        lifecycleScope.launch {
            // Only true starts a logout; false and null are ignored, and finishLogout writes false
            // back at its end.
            applicationStatus.navigateToLogout.collect {
                if (it == true) {
                    logout()
                }
            }
        }

        lifecycleScope.launch {
            // Any non-null login access error starts the same logout chain as the flag above.
            applicationStatus.loginAccessException.collect {
                if (it != null) {
                    logout()
                }
            }
        }

        lifecycleScope.launch {
            // Each connectivity status is forwarded to the view model in order, for as long as the
            // lifecycle scope lives.
            connectionQuality.statusFlow.collect { activityModel.handleConnectivityChange(it) }
        }

        // The launching intent is checked here; intents that arrive while the activity runs go
        // through onNewIntent.
        processDeeplink(intent)

        // Events posted through the bus reach the handlers below while the activity lives.
        ScsptEventBus.collectInLifecycle(lifecycleScope) { onEvent(it) }

        listenKeyboardEvents()
    }

    /**
     * Routes without a view of their own; the PIN route opens the PIN window over the activity and
     * follows the route the window returns.
     */
    private fun openSpecialRoute(route: SpecialRoute, navigationCallback: (String) -> Unit) {
        // A result that is not a String, null included, leaves the current route unchanged.
        when (route) {
            is SpecialRoute.PinWindow -> applicationStatus.showScreen(route.type) { result: Any? ->
                (result as? String)?.let(navigationCallback)
            }
        }
    }

    private fun onEvent(event: ScsptEvent) {
        // Only the listed event types are handled; any other event that reaches the activity is
        // ignored.
        when (event) {
            is FilePickerRequest -> openFilePicker(event)
            is FilePickerResponse -> AppTableFileAttachmentsComponent.onFilePickerResponse(event, this, connectionQuality, appContainersManager)
            is OpenFileRequest -> openFile(event)
            is OpenReportRequest -> openReport(event)
            is OpenPrivacyPolicyRequest -> openPrivacyPolicy(event)
            is OpenBiometricDialogRequest -> openBiometricDialog(event)
            is TimeoutEvent -> onTimeout(event)
        }
    }

    fun logout() {
        // The flag is written before any network or clean-up step, so it is stored even if the
        // process stops midway; logout is public and is also started by the two collectors in
        // onCreate.
        scspPreference.putBoolean("preference_logout", true)
        logoutFromASES()

        localCleanup()

        // This runs last; oAuth.logout is called only later, in finishLogout, once the end-session
        // result arrives or the provider configuration fails to load.
        logoutFromIdProvider()
    }

    private fun localCleanup() {
        // Clean-up order: view model state, deletion of the current FCM registration token, the
        // stored biometric and PIN entries, the app containers, and finally the connection-quality
        // monitor.
        activityModel.clean()

        FirebaseMessaging.getInstance().deleteToken()
        scspPreference.remove("preference_biometric")

        scspPreference.remove("preference_pin")

        appContainersManager.clearAppContainers()

        connectionQuality.shutdown()
    }

    private fun logoutFromASES() {
        // The sign-out command goes to the server while the socket is open, before the local
        // clean-up shuts it and before the identity-provider logout starts.
        onlineFormDataManager.sendSignOutCommand(true)
    }

    private fun logoutFromIdProvider() {
        val authConfig = oAuth.getOAuthInfo()

        // The provider configuration is fetched from the discovery URL. On success the browser
        // end-session flow starts, and it returns through request code RC_END_SESSION.
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse(authConfig?.discoveryUrl),
            { configuration, ex ->
                when {
                    // AppAuth calls back with either a configuration or an exception; with a
                    // configuration, the end-session intent carries the id token as hint and the
                    // app's redirect URL as the post-logout target.
                    null != configuration -> {
                        val authService = oAuth.getAuthService()

                        val endSessionRequest = EndSessionRequest.Builder(configuration)
                            .setIdTokenHint(tokenProvider.idToken ?: "")
                            .setPostLogoutRedirectUri(Uri.parse(connConfig.redirectUrl))
                            .build()

                        // onActivityResult calls finishLogout for this request code whatever the
                        // result code, so closing the browser also completes the local logout.
                        startActivityForResult(authService.getEndSessionRequestIntent(endSessionRequest), ResponseCodeConstants.RC_END_SESSION)
                    }
                    // When discovery fails, no end-session page is opened and only the local
                    // logout is finished.
                    ex != null -> {
                        Logger.e(ex, "failed to fetch end-session configuration")
                        finishLogout()
                    }
                }
            },
            oAuth.getConnectionBuilder()
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deeplinks in intents delivered to the running instance are handled the same way as at
        // launch.
        processDeeplink(intent)
    }

    override fun onResume() {
        // Coming back to the foreground cancels all of the app's shown notifications, resumes the
        // connection monitoring paused in onPause, and counts as user interaction for the PIN
        // timeout.
        super.onResume()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        connectionQuality.resume()
        onUserInteraction()
    }

    private fun processDeeplink(intent: Intent?) {
        val extras = intent?.extras
        if (extras != null) {
            // Deeplink to screen
            val clazz = extras.getString("NotificationMessageDeeplink")

            // Identification of the client the message belongs to
            val clientNo = extras.getString("NotificationMessageClientNo")

            // Both extras must be present, so a deeplink without a client number does nothing;
            // runBlocking makes the caller, onCreate or onNewIntent on the main thread, wait until
            // the trigger returns.
            if (clazz != null) {
                runBlocking {
                    if (clientNo != null) {
                        dataManagerProvider.dataManager.doPushMessageTrigger(clazz, clientNo)
                    }
                }
            }
        }
    }

    fun openFilePicker(requester: FilePickerRequest) {
        // Stored before the sheet opens, because the picked file comes back later through
        // onActivityResult rather than to the requester.
        uiThreadRequesterUuid = requester.parentUuid
        val resource = requester.resourceType ?: return
        // The sheet's entries are keyed by their labels, so if the camera and gallery labels are
        // equal, mapOf keeps only the gallery entry; the camera option keeps the path that
        // openCamera returns.
        val values = mapOf(
            resource.cameraText to { cameraFilePath = requester.openCamera(this) },
            resource.galleryText to { requester.openFilePicker(this) }
        )
        ActionSheet.createActionSheet(this, values, requester.view)
    }

    fun openFile(request: OpenFileRequest) {
        val openFile = Intent(Intent.ACTION_VIEW)
        openFile.setDataAndType(request.fileUri, request.type)
        // NEW_TASK lets the viewer start in its own task, and the read grant lets it open the URI.
        openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(openFile)
        } catch (e: Exception) {
            alertManager.show(
                applicationContext.getString(R.string
                    .open_unsupported_file_title),
                applicationContext.getString(R.string.open_unsupported_file_text),
                applicationContext.getString(R.string
                    .open_palystore_button_text),
                applicationContext.getString(R.string.fingerprint_cancel),
                PlayStoreLinkListener(this, request)
            )
        }
    }

    fun openReport(request: OpenReportRequest) {
        appContainersManager
            .getAppContainer(request.uuid)
            ?.also {
                // Nothing is shown when the container UUID is unknown or the file content is
                // empty; a missing file name is passed as a single space.
                if (it.getScsptFile().content.isNotEmpty()) {
                    applicationStatus.displayShowReportsFragment(it, it.getScsptFile().fileName ?: " ")
                }
            }
    }

    fun openPrivacyPolicy(request: OpenPrivacyPolicyRequest) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request.url)))
    }

    fun openBiometricDialog(request: OpenBiometricDialogRequest) {
        // Strong biometrics or device credential are requested; devices without the enroll
        // screen fall back to fingerprint enrollment (BiometricSettingsListener).
        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertStyle)
            .setTitle(R.string.biometric_settings_dialog_title)
            .setMessage(R.string.biometric_settings_dialog_message)
            .setPositiveButton(R.string.biometric_settings_dialog_ok, BiometricSettingsListener(this, 0))
            .setNegativeButton(R.string.biometric_settings_dialog_cancel, BiometricSettingsListener(this, 1))
            .create()
        dialog.show()
    }

    /**
     * Opens the PIN screen of an inactivity timeout (screen type 3) over the current screen.
     */
    fun onTimeout(event: TimeoutEvent) {
        Logger.d("Pinscreen opening")
        // The empty callback ignores whatever the PIN screen returns, unlike openSpecialRoute,
        // which navigates to a returned route.
        applicationStatus.showScreen(3) {}
    }

    /**
     * Ends the logout: local OAuth state is dropped and the socket is closed with 1000, the
     * WebSocket normal-closure code, before navigating away.
     */
    private fun finishLogout() {
        oAuth.logout()
        remoteApi.closeWebSocket(1000)
        // The flag goes back to false before navigating; popUpTo(0) with inclusive then empties
        // the whole back stack, so Back cannot return to screens of the ended session.
        applicationStatus.navigateToLogout.value = false
        // A configured app shows the logout screen; otherwise registration starts again.
        applicationStatus.currentNavController.value?.navigate(
            if (connConfig.isConfigured()) Logout.route else Register.route
        ) { popUpTo(0) { inclusive = true } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are matched as end session, biometric settings, and everything else, which
        // is treated as a file-picker or camera result.
        when (requestCode) {
            // Result of the end-session request started in logoutFromIdProvider.
            ResponseCodeConstants.RC_END_SESSION -> finishLogout()
            ResponseCodeConstants.RC_BIOMETRIC -> {
                // RESULT_OK (-1) and RESULT_FIRST_USER (1) count as success; RESULT_CANCELED (0)
                // or any other code passes false.
                frameAreaUserMenuController
                    .handleActivityResult(resultCode == Activity.RESULT_OK || resultCode == RESULT_FIRST_USER)
            }
            else -> {
                // Every remaining result, cancelled ones included, is wrapped with the stored
                // requester UUID and camera path and posted; onEvent routes FilePickerResponse
                // events to AppTableFileAttachmentsComponent.
                FilePickerResponse(
                    applicationContext,
                    dataManagerProvider,
                    data,
                    resultCode,
                    requestCode,
                    uiThreadRequesterUuid,
                    cameraFilePath ?: ""
                ).post()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results are forwarded; the permission names are not
        // passed on.
        permissionsInteractor.onRequestPermissionResult(requestCode, grantResults)
    }

    private fun initializeSingletons() {
        // The collector runs in lifecycleScope and stops when the activity is destroyed; values
        // that are not an AppStateContainer are skipped.
        lifecycleScope.launch {
            applicationStatus.stateContainerComponent.collect {
                (it as? AppStateContainer)?.let { container -> loggingManager.prepareContainer(container, dataManagerProvider) }
            }
        }
        // The Remote Config singleton is handed to the view model once per fresh start.
        activityModel.initFirebase(FirebaseRemoteConfig.getInstance())
    }

    /**
     * A single slot for the keyboard callback: setKeyboardListener replaces any earlier callback,
     * and cleanInsetListener empties the slot, after which keyboard events are dropped.
     */
    var callback: ((Boolean) -> Unit)? = null

    fun setKeyboardListener(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    fun cleanInsetListener() { callback = null }

    private fun listenKeyboardEvents() {
        // The lambda reads callback at each event, so screens can swap or clear it without
        // creating a new listener.
        KeyboardEventListener(this) {
            callback?.invoke(it)
        }
    }

    /**
     * Only changes that the manifest declares as handled arrive here; other changes recreate the
     * activity, and onCreate then computes the same values.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Full-screen mode and the window size are recomputed, as the column resources and the
        // size can differ per configuration.
        applicationStatus.isModelFullScreen =
            applicationContext.resources.getInteger(R.integer.nrOfColumns) ==
                applicationContext.resources.getInteger(R.integer.subheaderColumns)
        super.onConfigurationChanged(newConfig)
        applicationStatus.updateWindowSize(computeWindowSizeClass())
    }

    override fun onPause() {
        super.onPause()
        // Pairs with connectionQuality.resume in onResume.
        connectionQuality.pause()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every interaction restarts the PIN timeout; the PIN window's own touches do not reach
        // the activity.
        pinTimeoutInteractor.scheduleShowPinTimeout()
    }

    val SECONDS_FOR_CLICKS: Double = 3.0      // max time span in seconds to observe
    val NUM_CLICKS_REQUIRED: Int = 5        // number of clicks required to open the developer settings
    var nextIndex: Int = 0                  // the next timestamp index to use
    var oldestIndex: Int = 0                // the oldest timestamp index to use
    /**
     * A ring buffer of the last five click times in milliseconds: nextIndex is the slot for the
     * next click, and once five clicks are stored, oldestIndex points at the click four presses
     * before the current one.
     */
    var clickTimestamps: LongArray = LongArray(NUM_CLICKS_REQUIRED)

    private fun onSecretViewClicked(view: View) {
        val now = Date().time
        // From the fifth click on, the current click is compared with the one four presses back.
        // Example: clicks at 0, 400, 800 and 1200 ms fill slots 0 to 3; at the fifth click, at
        // 1600 ms, nextIndex is 4, and the span 1600 − 0 is under 3000, so the settings open and
        // oldestIndex becomes 1. A sixth click at 5000 ms compares with slot 1 (400 ms); 4600 is
        // too long, so nothing opens.
        if ((nextIndex == NUM_CLICKS_REQUIRED - 1 || oldestIndex > 0)) {
            // The millisecond span is converted to Int and compared with 3.0 × 1000 = 3000.0.
            if ((now - clickTimestamps[oldestIndex]).toInt() < SECONDS_FOR_CLICKS * 1000) {
                view.context.startActivity(Intent(view.context, DeveloperSettingsActivity::class.java))
            }
            oldestIndex += 1
        }

        clickTimestamps[nextIndex] = now
        nextIndex += 1
        // Both indices wrap to 0 when they reach 5, so they always stay inside the five-slot
        // array.
        if (nextIndex == NUM_CLICKS_REQUIRED) {
            nextIndex = 0
        }
        if (oldestIndex == NUM_CLICKS_REQUIRED) {
            oldestIndex = 0
        }
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        // Only builds whose type is not "release" get the toolbar listener; setOnClickListener
        // replaces any listener set before, and a null toolbar gets none.
        if ("release" != BuildConfig.BUILD_TYPE) {
            toolbar?.setOnClickListener {
                onSecretViewClicked(it)
            }
        }
        super.setSupportActionBar(toolbar)
    }
}
