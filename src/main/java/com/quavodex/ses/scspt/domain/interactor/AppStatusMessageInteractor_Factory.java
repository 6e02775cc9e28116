/*
 * Holds one Provider and turns each get() call into a new AppStatusMessageInteractor built around
 * the mapper that Provider returns.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

public final class AppStatusMessageInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    public AppStatusMessageInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppStatusMessageInteractor get() {
        // The raw Provider result is cast, so a provider of the wrong type fails only here.
        return new AppStatusMessageInteractor((AppStatusMessageMapper) this.mapperProvider.get());
    }
}
