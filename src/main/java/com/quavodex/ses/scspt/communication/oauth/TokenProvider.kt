package com.quavodex.ses.scspt.communication.oauth

/**
 * Token values may change between reads. TokenInterceptor compares accessToken before and after a
 * 401 to detect a refresh.
 */
public interface TokenProvider {

    /**
     * @return true if this provider is ready to be used for authentication
     */
    public fun isAuthenticated(): Boolean

    /**
     * Get an Access Token to be used for Authentication.
     *
     * @return the access token value, or null if not currently available
     */
    public val accessToken: String?

    /**
     * Get an ID Token for to be used for Authentication.
     *
     * @return the id token value, or null if not currently available
     */
    public val idToken: String?

    /**
     * Get an Refresh Token to be used for Authentication.
     *
     * @return the refresh token value, or null if not currently available
     */
    public val refreshToken: String?
}
