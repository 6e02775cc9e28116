/*
 * Holds one Provider and builds a new AppSubmitBandInteractor from its AppSubmitBandMapper on
 * every get() call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppSubmitBandMapper;

public final class AppSubmitBandInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    /**
     * The provider is stored without a check, so a null one surfaces as a NullPointerException in
     * get().
     */
    public AppSubmitBandInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public AppSubmitBandInteractor get() {
        return new AppSubmitBandInteractor((AppSubmitBandMapper) this.mapperProvider.get());
    }
}
