package com.quavodex.ses.scspt.communication.oauth

import C0.g_2
import k7.G_2
import k7.L_2
import k7.x_2
import p7.f_2

internal class TokenInterceptor(
    val tokenProvider: TokenProvider,
    val oAuth: OAuth
) : x_2 {

    override fun a(chain: f_2): L_2 {
        val request = chain.e
        var accessToken = tokenProvider.accessToken
        var response = chain.b(withBearerToken(accessToken, request))
        if (response.s == 401) {
            response = if (tokenProvider.accessToken != accessToken) {
                // the token was already refreshed meanwhile, retry with the current one
                chain.b(withBearerToken(tokenProvider.accessToken, request))
            } else {
                synchronized(this) {
                    oAuth.refreshTokenSync()
                    accessToken = tokenProvider.accessToken
                }
                chain.b(withBearerToken(accessToken, request))
            }
        }
        return response
    }

    companion object {
        private fun withBearerToken(token: String?, request: G_2): G_2 {
            val requestBuilder = request.b()
            val value = "Bearer ${token}"
            (requestBuilder.e as g_2).n("Authorization", value)
            return requestBuilder.i()
        }
    }
}
