package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.AppTableRowKeyFigureMapper;

/**
 * Builds AppTableRowKeyFigureInteractor from one mapper provider held in a final field.
 */
public final class AppTableRowKeyFigureInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public AppTableRowKeyFigureInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppTableRowKeyFigureInteractor get() {
        // Each call yields a separate interactor wrapping the provider's mapper.
        return new AppTableRowKeyFigureInteractor((AppTableRowKeyFigureMapper) this.mapperProvider.get());
    }
}
