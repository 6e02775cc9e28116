/*
 * Holds one Provider and builds a new AppTableKeyFigureInteractor around the
 * AppTableKeyFigureMapper it returns, once per get() call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppTableKeyFigureMapper;

public final class AppTableKeyFigureInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    public AppTableKeyFigureInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppTableKeyFigureInteractor get() {
        // A provider of any other type fails here with ClassCastException.
        return new AppTableKeyFigureInteractor((AppTableKeyFigureMapper) this.mapperProvider.get());
    }
}
