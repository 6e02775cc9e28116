/*
 * Drives the loading screen's sign-in. It either runs an OAuth authorization-code flow with PKCE
 * through AppAuth, or hands straight over to the login handler when no authorization is needed.
 * login() picks the path. On the authorization path it fetches the discovery document, and
 * retrieveCallBack builds the request and publishes the browser intent on intentFlow for the
 * screen to launch. The screen should call onAuthorizationIntentLaunched after launching it, so
 * the intent is cleared, and then pass the browser result to onAuthorizationResult. That call
 * either continues login or shows an error alert and may navigate to Register.
 */
package com.quavodex.ses.scspt.ui.register.loading

import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.NetworkConnectionManager
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.TokenProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.isManagedProfile
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.isSkipIdpVersion
import com.quavodex.ses.scspt.ui.login.IdpLoginService
import com.quavodex.ses.scspt.ui.register.LoginHandler
import com.quavodex.ses.scspt.ui.util.IScspPreference
import com.quavodex.ses.scspt.utils.Register
import com.quavodex.ses.scspt.utils.navigateSingleTopTo
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections

/**
 * clientsInteractor is a plain constructor parameter, not a property, because it is only used to
 * build navigateToClients during construction.
 */
class LoadingViewModel(
    private val tokenProvider: TokenProvider,
    private val oAuth: OAuth,
    private val connConfig: ConnConfig,
    private val loginHandler: LoginHandler,
    private val applicationStatus: ApplicationStatus,
    private val scspPreference: IScspPreference,
    private val navigationInteractor: NavigationInteractor,
    private val activityLifecycleAwareInteractor: ActivityLifecycleAwareInteractor,
    private val alertManager: AlertManager,
    clientsInteractor: ClientsInteractor,
    private val networkConnectionManager: NetworkConnectionManager,
    private val idpLoginService: IdpLoginService,
) : ViewModel() {

    val log by newTemplate()
    /**
     * Set to true when login() takes the authorization path; setIsFirstTime can overwrite it from
     * outside.
     */
    private var isFirstTime = false

    /**
     * Holds the pending authorization intent, and null means there is nothing to launch.
     * intentFlow republishes it eagerly in viewModelScope, so a collector gets the current value
     * at once.
     */
    private val _intentFlow = MutableStateFlow<Intent?>(null)
    val intentFlow = _intentFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * Seeded with the synchronous isAppInitialized() value, so an early collector sees the real
     * status before the status flow emits.
     */
    val isAppInitialized =
        applicationStatus.isAppInitializedFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = applicationStatus.isAppInitialized(),
        )

    /** Starts the sign-in when the loading screen opens. */
    fun onLaunched() {
        login()
    }

    /** True once the offline form and the frame area are loaded, so the next screen can open. */
    fun canOpenScreenFlow(): Flow<Boolean> = isAppInitialized

    /**
     * Same check as shouldNavigateToPin, exposed under the name the screen uses.
     */
    fun isPinRegistrationRequired(): Boolean = shouldNavigateToPin()

    /** The authorization intent was handed to the browser; it must not be launched again. */
    fun onAuthorizationIntentLaunched() = clearAuthorizationIntent()

    fun onAuthorizationResult(authorizationIntent: Intent?) = handleAuthorizationResponse(authorizationIntent)

    /** The user left the sign-in page: back to the register screen. */
    fun onAuthorizationCanceled() {
        log.d("Authorization canceled")
        navigateToRegister()
    }

    fun login() {
        log.d("Login started")
        //Retrieve new token or... show login dialog and go back to register screen
        if ((connConfig.isSharedDevice() && connConfig.getAvailableClients().isEmpty()) || tokenProvider.accessToken == null) {
            isFirstTime = true
            log.d(
                "Starting authorization. BreakDown: [isSharedDevice=${connConfig.isSharedDevice()} AND " +
                        "(noClients=${connConfig.getAvailableClients().isEmpty()} OR " +
                        "accessTokenEmpty = ${
                            tokenProvider.accessToken == null
                        })]"
            )
            val authorizationServerInfoConfiguration = oAuth.getOAuthInfo()?.discoveryUrl
            log.d(
                "Start authorization: url=$authorizationServerInfoConfiguration." +
                        " isRedirectUrlValid = ${connConfig.isRedirectUrlValid()}"
            )
            // Without a discovery URL, or with an invalid redirect URL, no request can be built,
            // so the user is sent back to register instead.
            if (authorizationServerInfoConfiguration == null || !connConfig.isRedirectUrlValid()) {
                log.d("Url is empty or invalid, redirect tor register screen")
                navigateToRegister()
            } else {
                log.d("Fetch from AuthorizationServiceConfiguration#fetchFromUrl")
                // The fetch is asynchronous over the OAuth connection builder, and its result or
                // error arrives in retrieveCallBack.
                AuthorizationServiceConfiguration.fetchFromUrl(
                    authorizationServerInfoConfiguration.toUri(),
                    retrieveCallBack,
                    oAuth.getConnectionBuilder(),
                )
            }
        } else {
            //Continue with normal login
            log.d("No authorization needed. Proceed login with loginHandler")
            // Login errors are reported through the network connection manager's alert. This path
            // passes false as the second argument, while a successful authorization response
            // passes true.
            loginHandler.doLogin({
                networkConnectionManager.showAlert(
                    alertManager, "LoadingViewModel - login = ${it?.message}"
                )
            }, false)
        }
    }

    fun clearAuthorizationIntent() {
        log.d("Clear authorization intent.")
        _intentFlow.value = null
    }

    fun navigateToRegister() {
        // If no nav controller is current yet, the call silently does nothing.
        val toRegisterNavController =
            applicationStatus.currentNavController.value ?: return
        toRegisterNavController.navigateSingleTopTo()
    }


    fun shouldNavigateToPin(): Boolean {
        // PIN registration is needed only when no PIN is stored (null or empty), the device is not
        // shared, and isSkipIdpVersion is false.
        val shouldNavigateToPin = scspPreference.getString(
            "preference_pin"
        ).isNullOrEmpty() && !connConfig.isSharedDevice() && !isSkipIdpVersion
        log.d("Should navigate to pin = $shouldNavigateToPin")
        return shouldNavigateToPin
    }

    val currentHome get() = applicationStatus.currentHome


    fun setIsFirstTime(isFirstTimeValue: Boolean) {
        log.d("Set is firstTime: $isFirstTimeValue")
        isFirstTime = isFirstTimeValue
    }


    fun handleAuthorizationResponse(authorizationIntent: Intent?) {
        // On failure the callback may carry an error. A non-null error resets the loaded flags,
        // navigates to Register and shows a try-again alert. A null error only shows an alert that
        // mentions clearing app data.
        oAuth.handleAuthResponse(authorizationIntent) { successCallback, isLoggedOut ->
            log.d("Handle authorization response")
            if (successCallback) {
                //Continue login with loginHandler
                log.d("Success: Continue login with loginHandler")
                loginHandler.doLogin({}, true)
                // These two updates run only after a successful response, right after login has
                // been handed to loginHandler.
                scspPreference.putBoolean("deeplink_not_registered", true)
                connConfig.disableForceLoginPrompt()
            } else {
                isLoggedOut?.let {
                    log.d("Failed: Cause = ${it.message}")
                    // Both loaded flags are reset, so the loading content counts as not loaded
                    // again.
                    applicationStatus.offlineFormIsLoaded = false
                    applicationStatus.frameContainerIsLoaded = false
                    // This uses navigationInteractor's controller, not applicationStatus's as
                    // navigateToRegister does; if it is null, only the alert is shown.
                    val navController = navigationInteractor.currentNavController
                    navController?.let {
                        it.navigate(Register.route)
                    }
                    alertManager.show(
                        title = R.string.emm_connection_error_head,
                        message = listOf(R.string.emm_login_failed, R.string.emm_try_again),
                        positiveText = R.string.ok,
                        onDismiss = {},
                    )
                } ?: run {
                    log.d("Failed: Unknown reason")
                    alertManager.show(
                        title = R.string.emm_connection_error_head,
                        message = listOf(R.string.emm_login_failed, R.string.clear_app_data),
                        positiveText = R.string.ok,
                        onDismiss = {},
                    )
                }
            }
        }
    }

    /**
     * Navigation to register happens only when the user dismisses this alert, not when it is
     * shown.
     */
    private fun createDialog() {
        alertManager.show(title = R.string.emm_login_head,
            message = listOf(R.string.incoming_code_account_missing),
            positiveText = R.string.ok,
            onDismiss = {
                log.d("Login not possible, navigate to register screen")
                navigateToRegister()
            })
    }

    private fun buildAuthRequest(configuration: AuthorizationServiceConfiguration): AuthorizationRequest {
        // If the OAuth info or its client ID is null, an empty string is passed to the builder.
        val clientId = oAuth.getOAuthInfo()?.clientId ?: ""
        val redirectUrl = connConfig.redirectUrl.toUri()
        // The builder checks configuration, client ID, response type and redirect URI, and sets a
        // random state and nonce.
        val builder = AuthorizationRequest.Builder(configuration, clientId, "code", redirectUrl)

        // Random code verifier; the challenge is its SHA-256 hash, or the verifier itself without SHA-256
        val randomBytes = ByteArray(64)
        // 64 random bytes encode to 86 unpadded URL-safe characters, within the 43 to 128
        // character range that PKCE allows for a verifier.
        SecureRandom().nextBytes(randomBytes)
        val codeVerifier: String =
            Base64.encodeToString(randomBytes, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
        val codeVerifierChallenge: String = try {
            val digest = MessageDigest.getInstance("SHA-256")
            // The verifier contains only ASCII characters, so ISO-8859-1 yields exactly one byte
            // per character for the hash.
            digest.update(codeVerifier.toByteArray(charset("ISO_8859_1")))
            Base64.encodeToString(digest.digest(), Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
        } catch (e: NoSuchAlgorithmException) {
            log.d("SHA-256 is not supported on this device! Using plain challenge")
            codeVerifier
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("ISO-8859-1 encoding not supported", e)
        }
        // SHA-256 is probed a second time, so the method matches the branch that produced the
        // challenge: S256 with a hash, or plain with the raw verifier.
        val codeVerifierChallengeMethod = try {
            MessageDigest.getInstance("SHA-256")
            "S256"
        } catch (e: NoSuchAlgorithmException) {
            "plain"
        }
        builder.setCodeVerifier(codeVerifier, codeVerifierChallenge, codeVerifierChallengeMethod)

        // The scopes are joined with spaces and re-split on runs of spaces, so entries that
        // contain spaces become separate scopes. For example, ["openid", "profile  email"] becomes
        // openid, profile and email. If the joined text is empty, no scope is set.
        oAuth.getOAuthInfo()
            ?.scopes
            ?.joinToString(" ")
            ?.takeUnless(TextUtils::isEmpty)
            ?.split(" +".toRegex())
            ?.dropLastWhile(String::isEmpty)
            ?.let { builder.setScopes(it) }
        // The IdP parameters are copied into a read-only map; a null result becomes an empty map.
        builder.setAdditionalParameters(Collections.unmodifiableMap(HashMap(oAuth.getIdpParameters() ?: emptyMap())))

        // updateShouldLoginPrompt runs only after build() succeeds, so a failed build leaves the
        // prompt setting untouched.
        return builder.build().also {
            connConfig.updateShouldLoginPrompt()
        }
    }

    //Callback for the auth server configuration retrieval - builds with AppAuth the authorization intent
    private val retrieveCallBack = AuthorizationServiceConfiguration.RetrieveConfigurationCallback { config, ex ->
        activityLifecycleAwareInteractor.withActivity { activity ->
            config?.let {
                val authRequest = buildAuthRequest(config)
                log.d("Authorization request: ${authRequest.jsonSerializeString()}")

                // If creating the intent throws, the report lists the packages that can open an
                // https link, the managed-profile state and the lifecycle state. getOrThrow then
                // rethrows the original error.
                val intent = runCatching {
                    oAuth.getAuthService().getAuthorizationRequestIntent(authRequest)
                }.onFailure { throwable ->
                    val browserList =
                        activity.packageManager.queryIntentActivities(
                            Intent(Intent.ACTION_VIEW, browserIntentCheck.toUri()),
                            PackageManager.MATCH_ALL,
                        )
                            .map { it.activityInfo.packageName }
                    val appState = activity.lifecycle.currentState
                    val message =
                        "Crash on getAuthRequestIntent. MDM: ${activity.isManagedProfile()}, " +
                                "browserList: $browserList, appState: $appState | cause: $throwable"
                    //Log to Crashlytics
                    log.d(message, tag = "SEND_TO_CRASHLYTICS")
                }.getOrThrow()
                log.d("Sending authorization intent to browser: ${intent.data}")
                // Publishing the intent here is the only way the screen learns it should open the
                // browser.
                _intentFlow.update { intent }
            } ?: run {
                // With neither a config nor an exception, nothing happens. With an exception, any
                // non-empty description is logged, the dialog is shown and the OAuth state is
                // cleared.
                ex?.let { exception ->
                    exception.errorDescription?.takeUnless(String::isNullOrEmpty)?.also { message ->
                        log.d("failed to authorize ($message)")
                    }
                    createDialog()
                    oAuth.clearState(true)
                }
            }
        }
    }

    /**
     * True only for a non-cloud setup with more than one entry, no selection and a non-empty
     * token. For example, 2 entries with none selected and a token present gives true, while 1
     * entry gives false. The mapped flow is cold, so each collector subscribes to clientsFlow on
     * its own.
     */
    val navigateToClients =
        clientsInteractor.clientsFlow().map { clientsModel ->
            !clientsModel.isCloud && clientsModel.entries.size > 1 && clientsModel.selected == null &&
                    !tokenProvider.accessToken.isNullOrEmpty()
        }

    companion object {
        /**
         * Used only as the data URI of the ACTION_VIEW query in the failure report.
         */
        private const val browserIntentCheck = "https://www.vendor.example"
    }
}
