package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.InfoTimeTableEntryMapper;

/**
 * Builds a new InfoTimeTableEntryInteractor on every get(), taking a mapper freshly resolved from
 * the provider.
 */
public final class InfoTimeTableEntryInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override public InfoTimeTableEntryInteractor get() {
        return new InfoTimeTableEntryInteractor((InfoTimeTableEntryMapper) mapperProvider.get());
    }

    public InfoTimeTableEntryInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
