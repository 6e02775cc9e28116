package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppStatusMessageMapper;

/**
 * Builds AppStatusMessageInteractor from a single mapper provider passed in at construction.
 */
public final class AppStatusMessageInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public AppStatusMessageInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppStatusMessageInteractor get() {
        // A new interactor is created on every call, using whatever mapper the provider returns.
        return new AppStatusMessageInteractor((AppStatusMessageMapper) this.mapperProvider.get());
    }
}
