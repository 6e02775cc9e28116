package com.quavodex.ses.scspt.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.ScsptEventBus
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.OfflineFormDataManager
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.ActionSheet
import com.quavodex.ses.scspt.layout.components.AppButtonComponent
import com.quavodex.ses.scspt.layout.components.AppFrameAreaViewComponent
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.LoggingManager
import com.quavodex.ses.scspt.model.ScspModel
import com.quavodex.ses.scspt.model.getRootView
import com.quavodex.ses.scspt.model.getScsptFile
import com.quavodex.ses.scspt.model.removeAndNotify
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameAreaContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity
import com.quavodex.ses.scspt.ui.event.FilePickerRequest
import com.quavodex.ses.scspt.ui.event.FilePickerResponse
import com.quavodex.ses.scspt.ui.event.OpenBiometricDialogRequest
import com.quavodex.ses.scspt.ui.event.OpenFileRequest
import com.quavodex.ses.scspt.ui.event.OpenReportRequest
import com.quavodex.ses.scspt.ui.event.TimeoutEvent
import com.quavodex.ses.scspt.ui.register.LoadingFragmentDirections
import com.quavodex.ses.scspt.ui.register.PinActivity
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.CustomToasterDialog
import com.quavodex.ses.scspt.ui.util.KeyboardEventListener
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.quavodex.ses.scspt.ui.util.ToasterDialogOps
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    val activityModel: ScspModel by viewModels()

    @Inject
    lateinit var loggingManager: LoggingManager
    private var uiThreadRequesterUuid: String = ""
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

    private var shouldReschedule = true
    private var toaster: WeakReference<ToasterDialogOps> = WeakReference(null)

    /**
     * Every touch counts as interaction for the inactivity timeout before focus handling and
     * normal dispatch run.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reset the timer on user interaction
        onUserInteraction()

        // Falls back to the root view when nothing holds focus, so handleFocus always receives a
        // view.
        val v = currentFocus ?: this.getRootView()
        UiUtils.handleFocus(ev, v)

        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the window and decor are built with it.
        setTheme(R.style.AppThemeModal)
        super.onCreate(savedInstanceState)

        activityModel.setModelFullScreen(
            applicationContext.resources.getInteger(R.integer.nrOfColumns) ==
                applicationContext.resources.getInteger(R.integer.subheaderColumns)
        )

        // FLAG_SECURE is applied before the content view is set, so the first frame is already
        // excluded from screenshots and the recent-apps preview.
        if (applicationStatus.shouldSecure())
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        setContentView(R.layout.activity_main)

        // Singletons and their observers are set up only on a fresh start. After recreation the
        // existing state is kept.
        if (savedInstanceState == null) {
            initializeSingletons()
        }

        val navView: BottomNavigationView = findViewById(R.id.bottomNavigationView_id)

        observeData()
        supportActionBar?.show()

        activityModel.navigateToHome.observe(this) { showMenu ->

            if (!showMenu) {
                return@observe
            }

            // The flag is cleared right away so the menu observer is registered once per request
            // and not again on each re-emission.
            activityModel.navigateToHome.value = false

            applicationStatus.menuMediator.observe(this) {
                // A menu without children creates no component.
                if (it.children.isNotEmpty()) {
                    guiComponentFactory.createGraphicalComponent(this, it)
                }
            }
        }

        applicationStatus.navigateToLogout.observe(this) {
            if (it) {
                findViewById<ViewGroup>(R.id.logout_loading_layout).visibility = View.VISIBLE
                logout()
            } else {
                findViewById<ViewGroup>(R.id.logout_loading_layout).visibility = View.GONE
            }
        }

        activityModel.loginAccessException.observe(this) {
            if (it != null) {
                logout()
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id
        .nav_host_fragment)

        if (navHostFragment != null) {
            val navController = navHostFragment.findNavController()
            applicationStatus.masterNavController = navController
            applicationStatus.currentNavController.value = navController
            val inflater = navController.navInflater
            val graph = inflater.inflate(R.navigation.appnav)

            // A pending logout flag, set in logout(), takes priority so an interrupted logout
            // resumes on the logout screen.
            if (scspPreference.decryptPrefsString("preference_logout", false)) {
                graph.setStartDestination(R.id.logoutFragment)
            } else if (connConfig.isConfigured() && oAuth.getOAuthInfo() != null) {
                if (oAuth.appAuthState.accessToken == null) {
                    graph.setStartDestination(R.id.loadingFragment)
                }
            } else {
                graph.setStartDestination(R.id.registerFragment)
            }
            // The graph is set only on first creation. The NavController restores its own graph
            // and back stack after recreation.
            if (savedInstanceState == null) {
                navController.setGraph(graph)
            }
            navController.addOnDestinationChangedListener { _, destination, args ->
                if (args != null && args.getBoolean("isHome")) {
                    val frag = getForegroundFragment()
                    if (frag != null && frag is HomeFragment) {
                        frag.setupToolbar()
                    }
                    navView.visibility = View.VISIBLE
                } else if (destination.id == R.id.pinFragment) {
                    supportActionBar?.hide()
                    navView.visibility = View.GONE
                } else {
                    if (destination is FragmentNavigator.Destination) {
                        supportActionBar?.setTitle(destination.label)
                    }
                    supportActionBar?.show()
                    navView.visibility = View.GONE
                }
            }
        }
        processDeeplink(intent)

        activityModel.showTimeout.observe(this) {
            if (it) {
                Logger.d("Pinscreen opening")
                showTimeoutScreen()
                activityModel.cleanTimeout()
                activityModel.showTimeout.value = false
            }
        }

        navView.setOnNavigationItemSelectedListener { item ->

            if (item.itemId != -1) {
                openFragment(item)
            }
            true
        }

        listenKeyboardEvents()
    }

    override fun onStart() {
        super.onStart()
        ScsptEventBus.eventBus.register(this)
    }

    private fun observeData() {
        activityModel.showToaster.observe(this) {
            if (it != null) {
                showToaster(it)
                // The value is cleared after use so the same toaster is not shown again when the
                // observer is re-attached, for example after rotation.
                activityModel.showToaster.postValue(null)
            }
        }
    }

    private fun showToaster(appToaster: AppToaster) {
        // Each status message is shown and then removed through removeAndNotify. That re-emits the
        // list, so queued messages are shown one after another until it is empty.
        appToaster.mldStatusMessages.observeForever { statusMessages ->
            if (statusMessages.isNotEmpty()) {
                val tmp = CustomToasterDialog
                    .build(this, iconFontManager)
                    .withMessage(statusMessages[0].text)
                val ops = statusMessages[0].type?.let { t ->
                    tmp.withIcon(t.iconValue)
                        .withIconColor(ColorUtil.getColorByName(this, t.iconColor))
                        .show()
                }
                val tmp2 = ops ?: tmp.show()
                // Only a weak reference is kept, so a dismissed dialog can be collected.
                // onConfigurationChanged redraws it if it is still alive.
                toaster = WeakReference(tmp2)
                removeAndNotify(appToaster.statusMessages, statusMessages[0], appToaster.mldStatusMessages)
            }
        }
    }

    /**
     * The logout flag is written first so that a restart mid-logout lands on the logout screen, as
     * decided in onCreate.
     */
    fun logout() {
        scspPreference.encryptPrefsString("preference_logout", true)
        localCleanup()

        logoutFromASES()

        logoutFromIdProvider()
    }

    private fun localCleanup() {
        applicationStatus.menuMediator.removeObservers(this)
        activityModel.clean()

        FirebaseMessaging.getInstance().deleteToken()
        scspPreference.cleanKey("preference_biometric")

        scspPreference.cleanKey("preference_pin")

        appContainersManager.clearAppContainers()

        connectionQuality.shutdown()
    }

    private fun logoutFromASES() {
        // Blocks the calling thread until the server logout call returns, so the server logout
        // finishes before the identity-provider logout starts.
        runBlocking {
            onlineFormDataManager.doLogout(true)
        }
    }

    private fun logoutFromIdProvider() {
        val authConfig = oAuth.getOAuthInfo()

        // The provider configuration is fetched from the discovery URL. On success the browser
        // end-session flow starts, and it returns through request code 101.
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse(authConfig?.discoveryUrl),
            { configuration, ex ->
                when {
                    null != configuration -> {
                        val authService = oAuth.authService

                        val endSessionRequest = EndSessionRequest.Builder(configuration)
                            .setIdTokenHint(oAuth.appAuthState.idToken ?: "")
                            .setPostLogoutRedirectUri(Uri.parse(connConfig.redirectUrl))
                            .build()

                        startActivityForResult(authService.getEndSessionRequestIntent(endSessionRequest), 101)
                    }
                    ex != null -> {
                        Logger.e(ex, "failed to authorize")
                        AlertManager.getInstance().show(
                            applicationContext.getString(R.string.login_failed),
                            applicationContext.getString(R.string
                                .contact_admin) + " " + ex.errorDescription
                        )
                    }
                }
            },
            OAuth.CONNECTION_BUILDER
        )
    }

    private fun openFragment(item: MenuItem) {
        // The currently open frame is closed before the new one is opened.
        AppFrameAreaViewComponent.sendCloseOnFrame(
            applicationStatus.currentActiveViewUUID,
            appContainersManager,
            frameAreaUserMenuController
        )

        // Without a frame-area menu root or a selected area there is nothing to open, and the tap
        // is ignored.
        val menuNode = applicationStatus.menuRootNode.value as? AppFrameAreaContainer ?: return
        val frameAreaComponent = menuNode.lastSelectedArea ?: return
        val items =
            frameAreaComponent.choiceItems.filter { it.visible }
        // The menu item id is used as an index into the visible children, so item ids must match
        // the order of visible entries.
        val item2open =
            (applicationStatus.menuRootNode.value as? AppFrameAreaContainer)?.children?.filter { it.visible }?.get(item.itemId)
        var uuid = item2open?.uuid

        val nc = findNavController(R.id.nav_host_fragment)
        val bundle = Bundle()
        bundle.putString("object", uuid)
        bundle.putBoolean("isHome", true)
        nc.navigate(R.id.navHostFragment, bundle)
        AppFrameAreaViewComponent.onFrameOpen(
            uuid, appContainersManager,
            dataManagerProvider
        )

        // The data manager is told about the change only when the chosen item differs from the
        // current selection.
        if (frameAreaComponent.selectedUuid != uuid) {
            runBlocking {
                val dm = dataManagerProvider.dataManager
                dm.onChange(frameAreaComponent.uuid, items[item.itemId].uuid)
            }
        }
    }

    fun getForegroundFragment(): Fragment? {
        val fragmentManager = supportFragmentManager
        return fragmentManager.fragments[0]
    }

    /**
     * Rescheduling is suspended while the PIN screen is open, so touches there do not restart the
     * inactivity timer. It is re-enabled in onActivityResult for code 401.
     */
    private fun showTimeoutScreen() {
        shouldReschedule = false
        startActivityForResult(Intent(this, PinActivity::class.java), 401)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processDeeplink(intent)
    }

    override fun onResume() {
        super.onResume()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        connectionQuality.appResumed()
        onUserInteraction()
    }

    private fun processDeeplink(intent: Intent?) {
        // Handles push-notification extras from both the launch intent and onNewIntent. A trigger
        // is sent only when both the screen key and the client number are present.
        val extras = intent?.extras
        if (extras != null) {
            // Deeplink to screen
            val clazz = extras.getString("NotificationMessageDeeplink")

            // Identification of the client the message belongs to
            val clientNo = extras.getString("NotificationMessageClientNo")

            if (clazz != null) {
                runBlocking {
                    if (clientNo != null) {
                        dataManagerProvider.dataManager.doPushMessageTrigger(clazz, clientNo)
                    }
                }
            }
        }
    }

    @Subscribe
    fun openFilePicker(requester: FilePickerRequest) {
        uiThreadRequesterUuid = requester.requesterUuid
        val values = mapOf(
            requester.resource.cameraText to { cameraFilePath = requester.openCamera(this) },
            requester.resource.galleryText to { requester.openFilePicker(this) }
        )
        ActionSheet.createActionSheet(this, values, requester.view)
    }

    @Subscribe
    fun openFile(request: OpenFileRequest) {
        val openFile = Intent(Intent.ACTION_VIEW)
        openFile.setDataAndType(request.fileUri, request.type)
        // NEW_TASK plus the read-URI grant let an external app open the file the URI points to.
        openFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        try {
            startActivity(openFile)
        } catch (e: Exception) {
            AlertManager.getInstance().show(
                applicationContext.getString(R.string
                    .open_unsupported_file_title),
                applicationContext.getString(R.string.open_unsupported_file_text),
                applicationContext.getString(R.string
                    .open_palystore_button_text),
                applicationContext.getString(R.string.fingerprint_cancel)
            ) { _, _ ->
                val openBrowser = Intent(
                    Intent.ACTION_VIEW,
                    ("https://play.google.com/store/search?q=" + request.type + "&c=apps").toUri()
                )
                startActivity(openBrowser)
            }
        }
    }

    @Subscribe
    fun openReport(request: OpenReportRequest) {
        appContainersManager
            .getAppContainer(request.uuid)
            ?.also {
                if (it.getScsptFile().content.isNotEmpty()) {
                    applicationStatus.displayShowReportsFragment(it)
                }
            }
    }

    @Subscribe
    fun openPrivacyPolicy(request: OpenPrivacyPolicyRequest) {
        val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url))
        startActivity(myIntent)
    }

    @Subscribe
    fun openBiometricDialog(request: OpenBiometricDialogRequest) {
        val dialog = MaterialAlertDialogBuilder(this, R.style.AlertStyle)
            .setTitle(R.string.biometric_settings_dialog_title)
            .setMessage(R.string.biometric_settings_dialog_message)
            .setPositiveButton(R.string.biometric_settings_dialog_ok) { _, _ ->
                val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                // Strong biometrics or device credential are requested. Devices without the enroll
                // screen fall back to fingerprint enrollment on P and later, and to security
                // settings before that.
                intent.putExtra(
                    Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                )
                try {
                    startActivityForResult(intent, 203)
                } catch (e: ActivityNotFoundException) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        startActivityForResult(Intent(Settings.ACTION_FINGERPRINT_ENROLL), 203
                        )
                    } else {
                        startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), 203
                        )
                    }
                }
            }
            .setNegativeButton(R.string.biometric_settings_dialog_cancel) { _, _ ->
                offlineFormDataManager.handleActivityResult(false)
            }
            .create()
        dialog.show()
    }

    @Subscribe
    fun onTimeout(event: TimeoutEvent) {
        // Any running timer is cancelled before the PIN screen is requested. postValue allows the
        // event to come from a background thread.
        activityModel.cleanTimeout()
        activityModel.showTimeout.postValue(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the end-session request started in logoutFromIdProvider. Local OAuth state
            // is dropped and the socket is closed with 1000, the WebSocket normal-closure code,
            // before navigating away.
            101 -> {
                oAuth.logout()
                remoteApi.closeWebSocket(1000)
                applicationStatus.isAppInitialized.postValue(false)
                // Resetting this to false makes the observer in onCreate hide the logout loading
                // overlay.
                applicationStatus.navigateToLogout.value = false
                // The logout action only exists from the menu destination, so any other screen
                // falls back to the loading-to-register action.
                if (isHomeFragmentShown()) {
                    navigateToLogout()
                } else {
                    navigateToRegister()
                }
            }
            // Result of the biometric or security enrollment screen opened from
            // openBiometricDialog. RESULT_FIRST_USER is also treated as success, alongside
            // RESULT_OK.
            203 -> {
                offlineFormDataManager
                    .handleActivityResult(resultCode == Activity.RESULT_OK || resultCode == RESULT_FIRST_USER)
            }
            // Returning from PinActivity turns inactivity rescheduling back on and restarts the
            // timer straight away.
            401 -> {
                shouldReschedule = true
                onUserInteraction()
            }
            else -> {
                // Any other request code is treated as a file picker or camera result. It is
                // routed back to the requester stored in openFilePicker, with an empty path when
                // no camera file was created.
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

    private fun isHomeFragmentShown(): Boolean {
        return try {
            val currentDest = findNavController(R.id.nav_host_fragment).currentDestination
            currentDest?.label == "MenuFragment"
        } catch (e: Exception) {
            false
        }
    }

    private fun navigateToLogout() {
        val nc = findNavController(R.id.nav_host_fragment)
        val dEdit = HomeFragmentDirections.actionMenuFragmentToLogoutFragment()
        nc.navigate(dEdit)
    }

    private fun navigateToRegister() {
        val nc = findNavController(R.id.nav_host_fragment)
        val dEdit = LoadingFragmentDirections.actionLoadingFragmentToRegisterFragment()
        nc.navigate(dEdit)
    }

    private fun initializeSingletons() {
        singletonCleanup()
        // AlertManager holds the activity only weakly, so it does not keep a destroyed activity
        // alive.
        AlertManager.getInstance(WeakReference(this))
        JSONParser.getInstance(appContainersManager)

        applicationStatus.stateContainerComponent.observe(this) {
            loggingManager.prepareContainer(it, dataManagerProvider)
        }
    }

    private fun singletonCleanup() {
    }

    /**
     * Handles the back button press event. If the keyboard is visible, it hides the keyboard.
     * On a home destination it closes the app, otherwise it calls the superclass implementation.
     */
    override fun onBackPressed() {
        // Any keyboard callback is dropped before back handling.
        cleanInsetListener()

        val rootWindowInsets = ViewCompat.getRootWindowInsets(getRootView())
        // While the keyboard is visible, back only hides it and does nothing else.
        if (rootWindowInsets != null && rootWindowInsets.isVisible(WindowInsetsCompat.Type.ime())) {
            val v: View = currentFocus ?: this.getRootView()
            UiUtils.hideKeyboard(v)
            return
        }
        val pinScreenVisible = applicationStatus.currentNavController.value?.currentDestination?.id == R.id.pinFragment
        val isHomeDestination =
            applicationStatus.currentNavController.value
                ?.currentBackStackEntry?.arguments
                ?.getBoolean("isHome") == true

        // Back on a home destination ends every activity of the task and the process instead of
        // popping the stack.
        if (isHomeDestination) {
            finishAffinity()
            System.exit(0)
            return
        }

        // Report content is cleared before leaving the report screen.
        handleReportsFragmentBack()
        // An active search filter consumes the back press by closing the filter.
        if (clearFocusOnSearchFilterIfPresent()) {
            return
        }
        super.onBackPressed()

        // Leaving the PIN screen does not update the active view.
        if (pinScreenVisible) {
            return
        }

        handleNavigationBack()
    }

    /**
     * Handles the back fragment navigation with respect to showing reports fragment
     */
    private fun handleReportsFragmentBack() {
        val reportFragmentShown =
            applicationStatus.currentNavController.value?.currentDestination?.id == R.id.show_report_fragment
        if (reportFragmentShown) {
            val reportOwnerUuid = applicationStatus.currentNavController.value?.currentBackStackEntry?.arguments?.getString(
                "object"
            )
            reportOwnerUuid?.let { uuid ->

                appContainersManager.getAppContainer(uuid)
                    ?.getScsptFile()
                    ?.clearContent()
            }
        }
    }

    /**
     * Handles the navigation back action for the support action bar.
     * If the .searchFilterId text input layout has focus, it clears the focus and hides the search filter.
     * Otherwise, it navigates up using the current navigation controller.
     *
     * @return `true` if the navigation up was handled, `false` otherwise.
     */
    override fun onSupportNavigateUp(): Boolean {
        val filterIsPresent = clearFocusOnSearchFilterIfPresent()
        if (filterIsPresent) {
            // While a search filter is active, up only closes the filter and reports not handled.
            return false
        }
        cleanInsetListener()
        handleReportsFragmentBack()

        val navigateUp = applicationStatus.currentNavController.value?.navigateUp() ?: false
        handleNavigationBack()
        return navigateUp
    }

    /**
     * Clears the focus on the search filter text input layout if it is present and has focus.
     * This method checks if the support action bar is available and if it has a custom view.
     * If the custom view contains a text input layout with the id `.searchFilterId`,
     * and the `searchFilterOnFocus` tag is set to true, it clears the focus and the text,
     * resets the tag and disables the display of the custom view in the action bar.
     *
     * @return `true` if the filter was present and the focus was cleared; `false` otherwise.
     */
    private fun clearFocusOnSearchFilterIfPresent(): Boolean {
        supportActionBar?.let { supportActionBar ->
            supportActionBar.customView?.let {
                it.findViewById<TextInputLayout>(R.id.searchFilterId)?.let { layoutField ->
                    layoutField.editText?.let { editText ->
                        (supportActionBar.customView.getTag(R.id.searchFilterOnFocus) as? Boolean)
                            ?.let { searchIsActive ->
                                if (searchIsActive) {
                                    editText.clearFocus()
                                    editText.text.clear()
                                    supportActionBar.customView?.setTag(R.id.searchFilterOnFocus, false)
                                    supportActionBar.setDisplayShowCustomEnabled(false)
                                    return true
                                }
                            }
                    }
                }
            }
        }
        return false
    }

    var callback: ((Boolean) -> Unit)? = null

    fun setKeyboardListener(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    fun cleanInsetListener() { callback = null }

    private fun listenKeyboardEvents() {
        KeyboardEventListener(this) {
            callback?.invoke(it)
        }
    }

    /**
     * The active view UUID is re-synced to the destination shown after the back or up navigation.
     * Dialog-cancel or ON_CLOSE handlers of the view being left are fired first.
     */
    private fun handleNavigationBack() {
        var navigated = false
        if (applicationStatus.currentActiveViewUUID != null) {
            val appContainer = appContainersManager
                .getAppContainer(applicationStatus.currentActiveViewUUID!!)
            if (appContainer != null) {
                if (!applicationStatus.isOfflineScenario) {
                    // Outside the offline scenario the container is marked so its on-create
                    // handling does not run again when it is revisited.
                    appContainer.technicalAttributes["doOnCreate"] = false
                }
                // A dialog cancel button takes precedence. ON_CLOSE is sent only when no such
                // button exists.
                appContainer.findComponent { AppButtonComponent.isDialogCancelButton(it) }
                    ?.let {
                        activityModel.viewModelScope.launch {
                            dataManagerProvider.dataManager.onClick(it)
                        }
                    }
                    ?: appContainer.getRegisteredEvents().find {
                        it == AppEvents.AppEvent.ON_CLOSE.name
                    }?.also {
                        activityModel.viewModelScope.launch {
                            dataManagerProvider.dataManager.onClose(appContainer.uuid)
                        }
                    }

                if (applicationStatus.isOfflineScenario) {
                    // The offline scenario stays on only while the offline controller manages the
                    // container and its back handler returns true.
                    if (offlineFormDataManager.isManagedByOfflineController(appContainer)) {
                        applicationStatus.isOfflineScenario = offlineFormDataManager
                            .handleBackPressed(appContainer)
                    } else {
                        applicationStatus.isOfflineScenario = false
                    }
                }
            }

            applicationStatus.currentNavController.value?.let {
                it.currentDestination?.let { destination ->
                    var uuid = destination.arguments["object"]?.defaultValue as String?
                    if (uuid == null) {
                        uuid = applicationStatus.currentNavController.value?.currentBackStackEntry?.arguments?.getString(
                            "object"
                        )
                    }
                    applicationStatus.setCurrentActiveViewUUID(uuid)
                    navigated = true
                }
            }
        }
        if (!navigated) {
            applicationStatus.setCurrentActiveViewUUID(
                applicationStatus.currentNavController.value
                    ?.currentBackStackEntry?.arguments
                    ?.getString("object")
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        activityModel.setModelFullScreen(
            applicationContext.resources.getInteger(R.integer.nrOfColumns) ==
                applicationContext.resources.getInteger(R.integer.subheaderColumns)
        )
        toaster.get()?.redrawDialog()
        // Full-screen mode is recomputed from the column resources, which can differ per
        // configuration.
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        activityModel.cleanTimeout()
        connectionQuality.appPaused()

        try {
            // Offline data is persisted on every pause. A missing offline scenario shows up as
            // NoSuchElementException and is ignored.
            offlineFormDataManager.saveToDatabase()
        } catch (ce: NoSuchElementException) {
            // offline scenario data is not available
        }
    }

    override fun onStop() {
        // The subscriber is registered only between onStart and onStop, so event handlers run only
        // while the activity is visible.
        ScsptEventBus.eventBus.unregister(this)
        super.onStop()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        Logger.d("User interacted shouldReschedule: $shouldReschedule")
        // userInteracted is toggled rather than set so that every interaction emits a changed
        // value, which a state flow would otherwise drop as a duplicate.
        if (shouldReschedule) {
            val isPinFragment = applicationStatus.currentNavController.value
                ?.currentDestination?.id == R.id.pinFragment

            // Interaction on the PIN destination must not count as activity, or the timeout could
            // be postponed from the lock screen itself.
            if (!isPinFragment) {
                lifecycleScope.launch {
                    activityModel.userInteracted.emit(
                        !activityModel.userInteracted.value
                    )
                }
            }
        }
    }

    val SECONDS_FOR_CLICKS: Double = 3.0      // max time span in seconds to observe
    val NUM_CLICKS_REQUIRED: Int = 5        // number of clicks required to open the developer settings
    var nextIndex: Int = 0                  // the next timestamp index to use
    var oldestIndex: Int = 0                // the oldest timestamp index to use
    var clickTimestamps: LongArray = LongArray(NUM_CLICKS_REQUIRED)

    private fun onSecretViewClicked(view: View) {
        val now = Date().time
        // Clicks are kept in a ring of NUM_CLICKS_REQUIRED timestamps. From the fifth click on,
        // the click being handled is compared with the one four clicks earlier. For example,
        // clicks at 0, 500, 1000, 1500 and 2000 ms give 2000 - 0 = 2000, which is under 3000, so
        // the settings screen opens on the fifth click.
        if ((nextIndex == NUM_CLICKS_REQUIRED - 1 || oldestIndex > 0)) {
            if ((now - clickTimestamps[oldestIndex]).toInt() < SECONDS_FOR_CLICKS * 1000) {
                view.context.startActivity(Intent(view.context, DeveloperSettingsActivity::class.java))
            }
            // The oldest pointer advances on every click once the ring is full, so the window
            // slides one click at a time instead of resetting. A sixth click is therefore checked
            // against the second click.
            oldestIndex += 1
        }

        // The timestamp is stored only after the check, so the slot being compared is never
        // overwritten by the current click first.
        clickTimestamps[nextIndex] = now
        nextIndex += 1
        if (nextIndex == NUM_CLICKS_REQUIRED) {
            nextIndex = 0
        }
        // Both indexes wrap at NUM_CLICKS_REQUIRED so they stay valid positions in
        // clickTimestamps.
        if (oldestIndex == NUM_CLICKS_REQUIRED) {
            oldestIndex = 0
        }
    }

    /**
     * Every toolbar passed in gets the click counter before being handed to the framework.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        // The toolbar tap counter is wired only for non-release builds. Release toolbars get no
        // click listener from here.
        if ("release" != BuildConfig.BUILD_TYPE) {
            toolbar?.setOnClickListener {
                onSecretViewClicked(it)
            }
        }
        super.setSupportActionBar(toolbar)
    }
}
