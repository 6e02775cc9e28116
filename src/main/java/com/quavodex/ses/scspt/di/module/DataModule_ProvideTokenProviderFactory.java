/*
 * Supplies the TokenProvider, which is normally the injected OAuth instance but becomes a new
 * OAuthTestImpl when ExtensionsKt.isSkipIdpVersion returns true.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.OAuthTestImpl;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.model.ExtensionsKt;

import dagger.internal.Preconditions;

public final class DataModule_ProvideTokenProviderFactory implements Factory {
    private final Provider oAuthProvider;

    public DataModule_ProvideTokenProviderFactory(Provider provider) {
        this.oAuthProvider = provider;
    }

    @Override
    public TokenProvider get() {
        // The OAuth instance is requested from its provider before the flag is checked, so the
        // provider is called even when the test implementation replaces its result.
        TokenProvider tokenProvider = (OAuth) this.oAuthProvider.get();
        DataModule.INSTANCE.getClass();
        if (ExtensionsKt.isSkipIdpVersion()) {
            tokenProvider = new OAuthTestImpl();
        }
        // The null check applies to whichever provider was chosen, so a null OAuth throws only
        // when it is the one being returned.
        Preconditions.checkNotNullFromProvides(tokenProvider);
        return tokenProvider;
    }
}
