package com.quavodex.ses.scspt.domain.interactor.statusGroup;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupMapper;

/**
 * Builds a StatusGroupInteractor from a mapper provider that is set once in the constructor.
 */
public final class StatusGroupInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override
    public StatusGroupInteractor get() {
        // The mapper is fetched on each call. A result of another type throws ClassCastException.
        StatusGroupInteractor statusGroupInteractor = new StatusGroupInteractor((StatusGroupMapper) mapperProvider.get());
        return statusGroupInteractor;
    }

    public StatusGroupInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
