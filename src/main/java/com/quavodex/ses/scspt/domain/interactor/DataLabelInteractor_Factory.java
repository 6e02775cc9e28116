package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppDataLabelMapper;

/**
 * Builds DataLabelInteractor from one mapper provider given at construction.
 */
public final class DataLabelInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public DataLabelInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public DataLabelInteractor get() {
        // Each call returns a new interactor around an AppDataLabelMapper.
        return new DataLabelInteractor((AppDataLabelMapper) this.mapperProvider.get());
    }
}
