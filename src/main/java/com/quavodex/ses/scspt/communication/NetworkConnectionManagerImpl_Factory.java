/*
 * Dagger factory that passes the provided Android Context to a new NetworkConnectionManagerImpl on
 * every get call.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class NetworkConnectionManagerImpl_Factory implements Factory<NetworkConnectionManagerImpl> {
    private final Provider<Context> contextProvider;

    @Override
    public NetworkConnectionManagerImpl get() {
        return new NetworkConnectionManagerImpl(this.contextProvider.get());
    }

    public NetworkConnectionManagerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
