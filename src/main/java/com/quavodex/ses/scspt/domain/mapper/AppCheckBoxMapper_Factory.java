/*
 * Wraps one InfoIconTitleTextMapper provider and builds a new AppCheckBoxMapper around its result
 * on each get.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCheckBoxMapper_Factory implements Factory {
    private final Provider mapperProvider;

    public AppCheckBoxMapper_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppCheckBoxMapper get() {
        // The provider is raw, hence the cast.
        return new AppCheckBoxMapper((InfoIconTitleTextMapper) this.mapperProvider.get());
    }
}
