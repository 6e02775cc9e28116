package com.quavodex.ses.scspt.domain.interactor.statusGroup;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupRowMapper;

/**
 * Builds a StatusGroupRowInteractor from a mapper provider that is set once in the constructor.
 */
public final class StatusGroupRowInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override
    public StatusGroupRowInteractor get() {
        // Each call gets the row mapper anew and returns a fresh interactor; no instance is
        // shared.
        StatusGroupRowInteractor statusGroupRowInteractor = new StatusGroupRowInteractor((StatusGroupRowMapper) mapperProvider.get());
        return statusGroupRowInteractor;
    }

    public StatusGroupRowInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
