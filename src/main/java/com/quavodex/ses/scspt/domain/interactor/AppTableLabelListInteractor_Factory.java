package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppTableLabelListMapper;

/**
 * Builds AppTableLabelListInteractor from a single mapper provider given at construction.
 */
public final class AppTableLabelListInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public AppTableLabelListInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppTableLabelListInteractor get() {
        // A new interactor per call; the provider decides whether the mapper is shared.
        return new AppTableLabelListInteractor((AppTableLabelListMapper) this.mapperProvider.get());
    }
}
