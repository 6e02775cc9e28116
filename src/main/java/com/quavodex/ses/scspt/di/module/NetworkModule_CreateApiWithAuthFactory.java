/*
 * Provides the Api built by NetworkModule.createApiWithAuth from the OkHttpClient supplied by the
 * injected provider, as a separate binding from the plain Api.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

import com.quavodex.ses.scspt.communication.Api;

public final class NetworkModule_CreateApiWithAuthFactory implements Factory<Api> {
    private final Provider<OkHttpClient> clientProvider;

    public NetworkModule_CreateApiWithAuthFactory(Provider<OkHttpClient> provider) {
        this.clientProvider = provider;
    }

    /**
     * This can be called without a factory instance; a null Api from the module throws
     * NullPointerException here.
     */
    public static Api createApiWithAuth(OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createApiWithAuth(client));
    }

    @Override
    public Api get() {
        return createApiWithAuth(this.clientProvider.get());
    }
}
