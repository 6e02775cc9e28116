/*
 * Holds one Provider and builds an AppTableRowKeyFigureInteractor from its
 * AppTableRowKeyFigureMapper each time get() is called.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppTableRowKeyFigureMapper;

public final class AppTableRowKeyFigureInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    public AppTableRowKeyFigureInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppTableRowKeyFigureInteractor get() {
        // Nothing is cached here: two calls give two distinct interactors.
        return new AppTableRowKeyFigureInteractor((AppTableRowKeyFigureMapper) this.mapperProvider.get());
    }
}
