/*
 * A token provider backed by a settable FakeAccessToken that always reports it is not
 * authenticated; every token is null until fakeAccessToken is assigned.
 */
package com.quavodex.ses.scspt.communication.oauth

import com.quavodex.ses.scspt.dto.accesstoken.FakeAccessToken

public class OAuthTestImpl : TokenProvider {

    override val accessToken: String?
        get() = fakeAccessToken?.accessToken

    /**
     * Returns the access token value as the ID token.
     */
    override val idToken: String?
        get() = fakeAccessToken?.accessToken

    override val refreshToken: String?
        get() = fakeAccessToken?.refreshToken

    override fun isAuthenticated(): Boolean {
        return false
    }

    public var fakeAccessToken: FakeAccessToken? = null

}
