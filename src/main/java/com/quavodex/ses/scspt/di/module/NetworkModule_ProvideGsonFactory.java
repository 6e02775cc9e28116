/*
 * Supplies the Gson instance that NetworkModule.provideGson returns; this factory has no fields.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory {

    public static final class InstanceHolder {
        private static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();
    }

    @Override
    public Gson get() {
        // Each get call asks the module again, and a null result throws NullPointerException.
        Gson gson = NetworkModule.INSTANCE.provideGson();
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }
}
