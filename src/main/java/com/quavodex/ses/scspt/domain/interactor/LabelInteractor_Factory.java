package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppLabelMapper;

/**
 * Each get() returns a new LabelInteractor wired with whatever AppLabelMapper the provider yields.
 */
public final class LabelInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override public LabelInteractor get() {
        return new LabelInteractor((AppLabelMapper) mapperProvider.get());
    }

    public LabelInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
