/*
 * Builds a new AppInputMapper on each get, feeding it an AppStatusMessageMapper drawn from the
 * single stored provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInputMapper_Factory implements Factory {
    private final Provider statusMessageMapperProvider;

    public AppInputMapper_Factory(Provider provider) {
        this.statusMessageMapperProvider = provider;
    }

    @Override
    public AppInputMapper get() {
        // The provider is consulted on every call, not once at construction.
        return new AppInputMapper((AppStatusMessageMapper) this.statusMessageMapperProvider.get());
    }
}
