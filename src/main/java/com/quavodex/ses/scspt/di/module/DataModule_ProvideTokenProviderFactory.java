package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.OAuthTestImpl;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.model.ExtensionsKt;

import m3.r_2;

/**
 * Stateless except for the OAuth provider; picks the token source on every call.
 */
public final class DataModule_ProvideTokenProviderFactory implements c_2 {
    private final a_2 oAuthProvider;

    public DataModule_ProvideTokenProviderFactory(a_2 provider) {
        this.oAuthProvider = provider;
    }

    @Override
    public TokenProvider get() {
        // The OAuth instance is taken from the provider even when the branch below replaces it.
        TokenProvider tokenProvider = (OAuth) this.oAuthProvider.get();
        DataModule.INSTANCE.getClass();
        // When isSkipIdpVersion() is true, a fresh OAuthTestImpl replaces the OAuth
        // implementation.
        if (ExtensionsKt.isSkipIdpVersion()) {
            tokenProvider = new OAuthTestImpl();
        }
        r_2.d(tokenProvider);
        return tokenProvider;
    }
}
