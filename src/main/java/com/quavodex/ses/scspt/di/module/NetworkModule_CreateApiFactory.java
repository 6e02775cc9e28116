/*
 * Provides the Api built by NetworkModule.createApi from the OkHttpClient supplied by the injected
 * provider.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import com.quavodex.ses.scspt.communication.Api;

public final class NetworkModule_CreateApiFactory implements Factory<Api> {
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_CreateApiFactory(Provider<OkHttpClient> provider) {
        this.clientProvider = provider;
    }

    /**
     * The static form lets callers build the Api from a client without a factory instance; a null
     * result throws NullPointerException.
     */
    public static Api createApi(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApi(client));
    }

    @Override
    public Api get() {
        // The client is fetched on every call, so each get builds a new Api through the module.
        return createApi(this.clientProvider.get());
    }
}
