package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.InfoElementSimpleDayMapper;

/**
 * Builds InfoElementSimpleDayInteractor from one mapper provider passed in at construction.
 */
public final class InfoElementSimpleDayInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public InfoElementSimpleDayInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public InfoElementSimpleDayInteractor get() {
        // Each call constructs a new interactor around the provider's InfoElementSimpleDayMapper.
        return new InfoElementSimpleDayInteractor((InfoElementSimpleDayMapper) this.mapperProvider.get());
    }
}
