package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.BottomBarMapper;

/**
 * Builds BottomBarInteractor from a single mapper provider passed in at construction.
 */
public final class BottomBarInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public BottomBarInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public BottomBarInteractor get() {
        // Every call constructs a new interactor; mapper identity depends on the provider.
        return new BottomBarInteractor((BottomBarMapper) this.mapperProvider.get());
    }
}
