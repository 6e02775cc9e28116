/*
 * Dagger factory that builds a new InfoTimeTableEntryInteractor on each get call, passing it the
 * mapper the provider currently yields.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.InfoTimeTableEntryMapper;

public final class InfoTimeTableEntryInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override public InfoTimeTableEntryInteractor get() {
        // Throws ClassCastException if the provider returns something other than
        // InfoTimeTableEntryMapper.
        return new InfoTimeTableEntryInteractor((InfoTimeTableEntryMapper) mapperProvider.get());
    }

    public InfoTimeTableEntryInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
