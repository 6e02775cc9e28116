package com.quavodex.ses.scspt.communication.oauth

import android.content.Context
import android.content.Intent
import com.quavodex.ses.scspt.domain.model.OAuthInfoSuccessModel
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.log.newTemplate
import com.quavodex.ses.scspt.ui.util.IScspPreference
import com.auth0.android.jwt.JWT
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.ConnectionBuilder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class OAuth(
    private val context: Context,
    private val preference: IScspPreference,
    private val connectionBuilder: CustomConnectionBuilder,
) : TokenProvider {

    /**
     * Declared before the state fields because their initializers call loadAuthState and
     * loadOAuthInfo, which log. Kotlin runs property initializers top to bottom.
     */
    val log: LogTemplate by newTemplate()

    internal var appAuthState = loadAuthState()

    internal var oAuthInfo = loadOAuthInfo()

    override val idToken: String?
        get() = appAuthState.idToken

    override val accessToken: String?
        get() = appAuthState.accessToken

    override val refreshToken: String?
        get() = appAuthState.refreshToken

    /**
     * Expiry ("exp" claim) of the refresh token, or null if it is missing or not a JWT
     */
    fun getTokenExpiry(): Long? {
        // Opaque (non-JWT) refresh tokens make the JWT constructor throw. They yield null here
        // instead of failing the caller.
        return try {
            appAuthState.refreshToken?.let { refreshToken ->
                JWT(refreshToken).getClaim("exp").asLong()
            }
        } catch (e: Exception) {
            log.log("Refresh token is not in JWT format: ${e.message}")
            null
        }
    }

    // True when there is no usable access token or it is about to expire
    override fun isAuthenticated(): Boolean {
        return appAuthState.needsTokenRefresh
    }

    fun getOAuthInfo() = oAuthInfo

    fun loadOAuthInfo(): OAuthInfoSuccessModel? {
        // Moves info stored under the old key to the new key, with null fields becoming empty
        // strings and no idp hint.
        val oldInfo = this.preference.getObject(OAUTH_INFO_KEY, OAuthInfo::class) as OAuthInfo?
        if (oldInfo != null) {
            preference.putObject(
                OAuthInfoSuccessModel(
                    clientId = oldInfo.clientId.orEmpty(),
                    scopes = oldInfo.scopes.orEmpty(),
                    discoveryUrl = oldInfo.discoveryUrl.orEmpty(),
                    kcIdpHint = null,
                ),
                OAUTH_INFO_NEW_KEY,
            )
            // Removing the old entry makes the move happen only once. Later calls read only the
            // new key.
            this.preference.remove(OAUTH_INFO_KEY)
        }

        return this.preference.getObject(OAUTH_INFO_NEW_KEY, OAuthInfoSuccessModel::class) as OAuthInfoSuccessModel?
    }

    /**
     * Get idp parameters from the stored oAuth info
     */
    fun getIdpParameters(): Map<String, String>? {
        // Null when no info is stored or it has no hint, so no extra parameter is sent with the
        // token request.
        return this.oAuthInfo?.kcIdpHint?.let { kcIdpHint ->
            mapOf("kc_idp_hint" to kcIdpHint)
        }
    }

    /**
     * Gets an authorization service configured with the stored connection builder.
     *
     * @return an AuthorizationService
     */
    fun getAuthService(): AuthorizationService = AuthorizationService(
        this.context,
        AppAuthConfiguration.Builder()
            .setConnectionBuilder(this.connectionBuilder)
            .build(),
    )

    /**
     * Loads the stored oAuth state, or an empty one if nothing is stored.
     */
    fun loadAuthState(): AuthState {
        val authStateJson = this.preference.getStringWithDefault(KEY_OAUTH_STATE, "")
        log.log("Load from store oAuth state")
        // Nothing stored reads as the empty default, which gives a fresh state with no tokens.
        return if (authStateJson.isEmpty()) AuthState() else AuthState.jsonDeserialize(authStateJson)
    }

    /**
     * Resets the oAuth state and saves the empty state
     */
    fun logout() {
        log.log("Log out, reset oAuth state")
        this.appAuthState = AuthState()
        this.saveAuthState()
    }

    companion object {

        const val OAUTH_INFO_KEY = "oAuth info"
        const val OAUTH_INFO_NEW_KEY = "oAuth info new"
        private const val KEY_OAUTH_STATE = "app oauth state"
        private const val REFRESH_TIMEOUT_SECONDS = 30L
        val NORMAL = 1000

        const val REQUEST_CODE = "requestCode"
    }

    fun getContext(): Context {
        return context
    }

    fun getConnectionBuilder(): ConnectionBuilder {
        return connectionBuilder
    }

    /**
     * Refreshes the tokens with the stored refresh token
     */
    fun refreshToken(
        callback: (AuthorizationException?) -> Unit
    ) {
        val idpParameters = getIdpParameters()

        // Throws IllegalStateException before any request is sent. The non-null assertions below
        // rely on both checks.
        check(appAuthState.refreshToken != null) { "No refresh token available for refresh request" }
        check(appAuthState.lastAuthorizationResponse != null) {
            "No authorization configuration available for refresh request"
        }
        val request = TokenRequest.Builder(
            appAuthState.lastAuthorizationResponse!!.request.configuration,
            appAuthState.lastAuthorizationResponse!!.request.clientId,
        )
            .setGrantType(GrantTypeValues.REFRESH_TOKEN)
            .setScope(appAuthState.lastAuthorizationResponse!!.request.scope)
            .setRefreshToken(appAuthState.refreshToken)
            .setAdditionalParameters(idpParameters)
            .build()

        // The state is updated and saved before the callback runs, so the caller sees the new
        // tokens or the recorded error.
        val authService = getAuthService()
        authService.performTokenRequest(request, this.appAuthState.clientAuthentication) { response, ex ->
            authService.dispose()
            updateAuthState(response, ex)
            callback(ex)
        }
    }

    /**
     * Refreshes the tokens and waits for the answer; for callers off the main thread, such as an
     * OkHttp interceptor. Without a refresh token nothing is requested.
     */
    fun refreshTokenSync() {
        val done = CountDownLatch(1)
        runCatching { refreshToken { done.countDown() } }.onFailure { done.countDown() }
        done.await(REFRESH_TIMEOUT_SECONDS, TimeUnit.SECONDS)
    }

    /**
     * Clean not needed local values (e.g. on logout)
     * @param keepKey keep the stored oAuth state and company id
     */
    fun clearState(keepKey: Boolean) {
        this.preference.remove(OAUTH_INFO_KEY)
        this.preference.remove(OAUTH_INFO_NEW_KEY)

        if (!keepKey) {
            this.preference.remove(KEY_OAUTH_STATE)
            this.preference.remove("CompanyId")
        }

        // With keepKey the stored state is read back unchanged. Otherwise this yields an empty
        // state.
        this.appAuthState = loadAuthState()
        log.log("Remove oAuth state, keep key = $keepKey")
    }

    /**
     * Stores the given oAuth info and reloads it
     */
    fun updateOAuthInfo(model: OAuthInfoSuccessModel) {
        this.preference.putObject(model, OAUTH_INFO_NEW_KEY)
        this.oAuthInfo = loadOAuthInfo()
    }

    /**
     * Updates the oAuth state with the result of a token request and saves it
     */
    fun updateAuthState(response: TokenResponse?, ex: AuthorizationException?) {
        // Either result is passed in, so a failed request is also recorded in the state.
        this.appAuthState.update(response, ex)
        this.saveAuthState()
    }

    /**
     * Save the oAuth state to local storage
     */
    fun saveAuthState() {
        val json = this.appAuthState.jsonSerializeString()
        log.log("Persist oAuth state")
        this.preference.putString(KEY_OAUTH_STATE, json)
    }

    fun handleAuthResponse(
        intent: Intent?,
        callback: (Boolean, Exception?) -> Unit,
    ) {
        val data = intent
        if (data == null) {
            callback(false, IllegalArgumentException("no data given"))
            return
        }
        val response = AuthorizationResponse.fromIntent(data)

        val ex = AuthorizationException.fromIntent(data)
        // Saved before the code exchange so the authorization response is kept even if the
        // exchange never completes. Refresh needs it later.
        this.appAuthState.update(response, ex)
        this.saveAuthState()
        // Each of the three branches calls the callback exactly once.
        if (ex == null && response != null) {
            log.log("Handle auth response token request")
            val authService = this.getAuthService()
            authService.performTokenRequest(
                response.createTokenExchangeRequest(),
                this.appAuthState.clientAuthentication,
            ) { tokenResponse, exception ->
                authService.dispose()
                updateAuthState(tokenResponse, exception)
                callback(exception == null, exception)
            }
        } else if (ex != null) {
            callback(false, ex)
        } else {
            callback(false, IllegalArgumentException("no response"))
        }
    }
}
