/*
 * Holds one Provider and creates a new BottomBarInteractor from the BottomBarMapper it returns on
 * every get() call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.BottomBarMapper;

public final class BottomBarInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    public BottomBarInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public BottomBarInteractor get() {
        // The cast fails if the Provider yields another type.
        return new BottomBarInteractor((BottomBarMapper) this.mapperProvider.get());
    }
}
