/*
 * Holds one Provider and builds an InfoElementSimpleDayInteractor from its
 * InfoElementSimpleDayMapper on every get() call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.InfoElementSimpleDayMapper;

public final class InfoElementSimpleDayInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    /**
     * The provider is stored without a null check, so a missing one surfaces only in get().
     */
    public InfoElementSimpleDayInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public InfoElementSimpleDayInteractor get() {
        return new InfoElementSimpleDayInteractor((InfoElementSimpleDayMapper) this.mapperProvider.get());
    }
}
