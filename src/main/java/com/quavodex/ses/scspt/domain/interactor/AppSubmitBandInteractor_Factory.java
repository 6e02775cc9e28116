package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppSubmitBandMapper;

/**
 * Builds AppSubmitBandInteractor from one mapper provider held in a final field.
 */
public final class AppSubmitBandInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public AppSubmitBandInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppSubmitBandInteractor get() {
        // Each call yields a separate interactor; the mapper instance depends on the provider.
        return new AppSubmitBandInteractor((AppSubmitBandMapper) this.mapperProvider.get());
    }
}
