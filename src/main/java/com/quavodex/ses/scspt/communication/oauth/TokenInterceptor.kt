/*
 * An OkHttp interceptor that sends each request with the provider's current access token as a
 * Bearer header. On a 401 it retries the request once, either with a token that another call has
 * already refreshed or after refreshing synchronously.
 */
package com.quavodex.ses.scspt.communication.oauth

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class TokenInterceptor(
    val tokenProvider: TokenProvider,
    val oAuth: OAuth
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var accessToken = tokenProvider.accessToken
        var response = chain.proceed(withBearerToken(accessToken, request))
        if (response.code == 401) {
            response = if (tokenProvider.accessToken != accessToken) {
                // the token was already refreshed meanwhile, retry with the current one
                response.close()
                chain.proceed(withBearerToken(tokenProvider.accessToken, request))
            } else {
                // The refresh runs under this instance's lock, so concurrent 401s refresh one
                // after another; the retry itself runs outside the lock.
                synchronized(this) {
                    oAuth.refreshTokenSync()
                    accessToken = tokenProvider.accessToken
                }
                // The failed response is closed before the retry to release it, and the retry's
                // result is returned even if it is again a 401.
                response.close()
                chain.proceed(withBearerToken(accessToken, request))
            }
        }
        return response
    }

    companion object {
        private fun withBearerToken(token: String?, request: Request): Request {
            val requestBuilder = request.newBuilder()
            // A null token produces the header value "Bearer null".
            val value = "Bearer ${token}"
            requestBuilder.header("Authorization", value)
            return requestBuilder.build()
        }
    }
}
