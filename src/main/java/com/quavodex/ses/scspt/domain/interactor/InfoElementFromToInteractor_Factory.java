package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.InfoElementFromToMapper;

/**
 * Builds InfoElementFromToInteractor from one mapper provider passed in at construction.
 */
public final class InfoElementFromToInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public InfoElementFromToInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public InfoElementFromToInteractor get() {
        // Each call constructs a new interactor around the provider's InfoElementFromToMapper.
        return new InfoElementFromToInteractor((InfoElementFromToMapper) this.mapperProvider.get());
    }
}
