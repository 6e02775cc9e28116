/*
 * Decides how a login proceeds: offline when the login is not forced and there is no connection,
 * otherwise online, either by refreshing tokens or by using an existing access token. Errors reach
 * the caller only through the callback. The successful paths switch connectivity to ONLINE or
 * OFFLINE and never invoke the callback.
 */
package com.quavodex.ses.scspt.ui.register

import com.quavodex.ses.scspt.communication.NetworkConnectionManager
import com.quavodex.ses.scspt.communication.Status
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.TokenProvider
import com.quavodex.ses.scspt.log.LogTemplate
import com.quavodex.ses.scspt.log.error
import com.quavodex.ses.scspt.log.newTemplate
import net.openid.appauth.AuthorizationException

class LoginHandler(
    private val oAuth: OAuth,
    private val tokenProvider: TokenProvider,
    private val networkConnectionManager: NetworkConnectionManager
) {
    val log: LogTemplate by newTemplate()

    /**
     * With forced=false and no connection, the offline path runs. With forced=true, the
     * connectivity check is skipped and the online branch always runs.
     */
    fun doLogin(callback: (error: AuthorizationException?) -> Unit, forced: Boolean) {
        log.d("Do login forced = $forced")
        when {
            // network offline and no forced more -> offline login
            !forced && !networkConnectionManager.isConnected() -> {
                log.d("do offline login")
                networkConnectionManager.setupConnectivity(Status.OFFLINE)
            }

            else -> {
                log.d("login defaulting to online")
                when {
                    tokenProvider.isAuthenticated() -> {
                        // Connectivity switches to ONLINE only after a successful refresh. A
                        // refresh failure is logged and passed to the callback.
                        oAuth.refreshToken { error ->
                            if (error != null) {
                                log.error(error, "failed to refresh oauth tokens")
                                callback(error)
                            } else {
                                networkConnectionManager.setupConnectivity(Status.ONLINE)
                            }
                        }
                    }

                    // Reached only when not authenticated but a non-blank access token exists, so
                    // that token is used without a refresh.
                    !tokenProvider.accessToken.isNullOrBlank() -> {
                        networkConnectionManager.setupConnectivity(Status.ONLINE)
                    }

                    else -> {
                        // The handler is neither authenticated nor holding a usable token, so it
                        // reports a general error with code -1.
                        callback(AuthorizationException(AuthorizationException.TYPE_GENERAL_ERROR, -1, null, "Auth state malformed.", null, null))
                    }
                }
            }
        }
    }
}
