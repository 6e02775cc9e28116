/*
 * Dagger factory that builds a new InfoIconTitleTextActionInteractor on every get call, using
 * whatever the stored provider returns at that moment.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextActionMapper;

import javax.inject.Provider;

public final class InfoIconTitleTextActionInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override public InfoIconTitleTextActionInteractor get() {
        // The raw Provider is cast, so a provider that yields anything other than the mapper fails
        // here with ClassCastException.
        return new InfoIconTitleTextActionInteractor((InfoIconTitleTextActionMapper) mapperProvider.get());
    }

    public InfoIconTitleTextActionInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
