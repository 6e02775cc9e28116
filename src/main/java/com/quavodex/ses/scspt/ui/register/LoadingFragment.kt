/*
 * Shows a splash screen while the app starts and chooses between an OpenID Connect browser login
 * and a login with a stored token. With no access token it fetches the provider's discovery
 * document, builds an authorization-code request and waits for the browser result in
 * onActivityResult. With a token it hands off to loginHandler directly. It then observes
 * applicationStatus: initialization leads to pin setup or home, an OidcConfigurationException from
 * the web socket leads to registration, and several clients with none selected lead to client
 * selection. isFirstTime comes from the navigation arguments, is forced true when no token exists,
 * and steers the pin and client-selection routes.
 */
package com.quavodex.ses.scspt.ui.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.OidcConfigurationException
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.ScspModel
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

/**
 * Loads application before displaying it.
 * Every first access to the app will be handled as firstTime.
 */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(){

    /**
     * Taken from the activity's ViewModelProvider, so the model is shared with the activity and
     * outlives this fragment's view; that is why the clients collector below runs in its scope.
     */
    private val mainModel by lazy {
        ViewModelProvider(requireActivity()).get(ScspModel::class.java)
    }

    @Inject
    lateinit var scspPreference: ScspPreference
    @Inject
    lateinit var connConfig: ConnConfig
    @Inject
    lateinit var applicationStatus: ApplicationStatus
    @Inject
    lateinit var loginHandler: LoginHandler
    @Inject
    lateinit var oAuth: OAuth
    /**
     * Null until onViewCreated; only the value true counts as first time in navigateToHome and
     * navigateToClients.
     */
    private var isFirstTime: Boolean? = null
    private val args: LoadingFragmentArgs by navArgs()
    /**
     * Kept so a repeated login call or onDestroyView can cancel the collector, which the
     * activity-scoped model would otherwise keep running after the view is gone.
     */
    private var clientsJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.splash_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //if loading from startup it is first time login
        isFirstTime = args.isFirstTime
        login()
    }

    override fun onDestroyView() {
        clientsJob?.cancel()
        clientsJob = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released in onDestroy rather than onDestroyView, so it lasts while only the view is
        // recreated.
        loginHandler.unregisterNetworkCallback(requireContext())
    }

    private fun login(){
                // A missing access token means no OAuth session, so the flow counts as first time
                // and goes through browser authorization. Otherwise loginHandler logs in with the
                // stored state; on failure the alert's OK button calls login again, retrying with
                // no limit.
                if (oAuth.appAuthState.accessToken == null) {
                    isFirstTime = true
                    startAuthorization()
                } else {
                    Logger.d("ready for login")
                    loginHandler.doLogin(requireContext(), mainModel) {
                        context?.let {
                            AlertManager.getInstance().show(
                                it.getString(R.string.login_failed),
                                it.getString(R.string.contact_admin) + " " + it.getString(R.string.idp_login_failed),
                                it.getString(R.string.button_OK),
                                null
                            ) { _, _ ->
                                login()
                            }
                        }
                    }
                }

        // Navigate once the app is initialized
        applicationStatus.isAppInitialized().observe(viewLifecycleOwner) {
            // Only true acts. The observers are then removed so a later true does not navigate
            // again, and shouldExecPendingPn is set first, true only when a push is waiting.
            if (it) {
                mainModel.shouldExecPendingPn = mainModel.pendingPush != null
                navigateToHome()
                mainModel.handleTimeout()
                applicationStatus.isAppInitialized().removeObservers(viewLifecycleOwner)
            }
        }

        // Only an OidcConfigurationException leads anywhere; other exceptions are ignored here.
        applicationStatus.webSocketException.observe(viewLifecycleOwner) { e ->
            if (e is OidcConfigurationException) {
                navigateToRegister()
            }
        }

        // Collected in the activity-scoped model's scope; the collector is cancelled when login
        // runs again or the fragment's view is destroyed.
        clientsJob?.cancel()
        clientsJob = mainModel.viewModelScope.launch {
            applicationStatus.clients.collect {
                // Each emission re-checks all three conditions: no selected client, a non-empty
                // token and at least two clients. For example, a list of one client never opens
                // selection.
                if (connConfig.getSelectedClient() == null && oAuth.appAuthState.accessToken.isNullOrEmpty().not() && applicationStatus.clients.value.size > 1) {
                    navigateToClients()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code of the authorization request
        if (requestCode == 100) {
            // The callback has three outcomes. Success continues login with the extra true flag.
            // An exception resets the status flags and returns to registration. Neither only shows
            // an alert and leaves the user on this screen.
            oAuth.handleAuthorizationResponse(data) { success, ex ->
                if (success) {
                    loginHandler.doLogin(requireContext(), mainModel, true) {}
                } else if (ex != null) {
                    Logger.e(ex, "failed to handle authorization response")
                    AlertManager.getInstance().show(
                        requireContext().getString(R.string.login_failed),
                        requireContext().getString(R.string.contact_admin) + " " + requireContext().getString(R.string.idp_login_failed),
                        requireContext().getString(R.string.button_OK)
                    )

                    // Marks the app as not initialized and clears the logout flag before leaving
                    // for registration.
                    applicationStatus.isAppInitialized().postValue(false)
                    applicationStatus.navigateToLogout.value = false

                    findNavController().navigate(LoadingFragmentDirections.actionLoadingFragmentToRegisterFragment())
                } else {
                    Logger.e("something very bad happened! there's neither a response nor an exception")
                    AlertManager.getInstance().show(
                        requireContext().getString(R.string.login_failed),
                        requireContext().getString(R.string.contact_admin) + " " + "noErrorCode ",
                        requireContext().getString(R.string.button_OK)
                    )
                }
            }
        }
    }


    /**
     * Navigates to home fragment.
     * Navigates to pin setup fragment before if first time.
     */
    private fun navigateToHome() {
        // Pin setup opens only when isFirstTime is true and the decrypted stored pin is empty.
        // Otherwise home is signalled through the shared model instead of navigating here.
        if (isFirstTime == true && scspPreference.decryptPrefsString("preference_pin").isEmpty()) {
            findNavController().navigate(LoadingFragmentDirections.actionLoadingToPin(0))
        } else {
            mainModel.navigateToHome.postValue(true)
        }
    }

    internal fun navigateToClients() {
        // navigate throws when the current destination has no such action, for example after this
        // fragment has already been left; the error is logged instead of crashing.
        try {
            findNavController().navigate(
                LoadingFragmentDirections.actionLoadingFragmentToClientSelectionFragment(
                    isFirstTime == true
                )
            )
        } catch (e: Throwable) {
            Logger.e("Failed to open client selection fragment ${e.message}")
        }
    }

    private fun navigateToRegister() {
        try {
            // The OAuth state is removed first, so registration starts without the old token.
            oAuth.removeOAuth()
            findNavController().navigate(LoadingFragmentDirections.actionLoadingFragmentToRegisterFragment())
        } catch (e: Throwable) {
            Logger.e("Failed to open client selection fragment ${e.message}")
        }
    }

    private fun startAuthorization() {
        // The fetch is asynchronous and calls back with either a service configuration or an
        // exception; the connection is opened through OAuth.CONNECTION_BUILDER.
        AuthorizationServiceConfiguration.fetchFromUrl(
            Uri.parse(oAuth.getOAuthInfo()?.discoveryUrl),
            { serviceConfig, ex ->
                if (serviceConfig != null) {
                    makeAuthRequest(serviceConfig)
                } else if (ex != null) {
                    // A description "invalid_client" becomes "(invalid_client)"; a null or empty
                    // description becomes "".
                    val exDesc =
                        ex.errorDescription?.let { desc -> if (desc.isNotEmpty()) "($desc)" else "" }
                            ?: ""
                    Logger.e(ex, "failed to authorize")
                    AlertManager.getInstance().show(
                        requireContext().resources.getString(R.string.login_failed),
                        requireContext().getString(R.string.contact_admin) + " " + requireContext().getString(
                            R.string.idp_login_failed
                        ) + " " + exDesc
                    )
                    findNavController().navigate(R.id.action_loadingFragment_to_registerFragment)
                    oAuth.removeOAuth(true)
                }
            }, OAuth.CONNECTION_BUILDER
        )
    }

    private fun makeAuthRequest(serviceConfig: AuthorizationServiceConfiguration) {
        // Code-flow request with the client id, or an empty string when no OAuth info exists, and
        // connConfig's redirect URL.
        val authRequest = AuthorizationRequest.Builder(
            serviceConfig,
            oAuth.getOAuthInfo()?.clientId ?: "",
            ResponseTypeValues.CODE,
            Uri.parse(connConfig.getRedirectUrl())
        )
            .setScope(oAuth.getOAuthInfo()?.scopes?.joinToString(" "))
            .setPrompt("login")
            .build()

        val authIntent = oAuth.authService.getAuthorizationRequestIntent(authRequest)
        // Request code 100 is the value onActivityResult checks before handling the response.
        startActivityForResult(authIntent, 100)
    }

}
