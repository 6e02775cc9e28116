package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppTableKeyFigureMapper;

/**
 * Builds AppTableKeyFigureInteractor from a single mapper provider given at construction.
 */
public final class AppTableKeyFigureInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public AppTableKeyFigureInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppTableKeyFigureInteractor get() {
        // Each call constructs a new interactor around the mapper the provider currently returns.
        return new AppTableKeyFigureInteractor((AppTableKeyFigureMapper) this.mapperProvider.get());
    }
}
