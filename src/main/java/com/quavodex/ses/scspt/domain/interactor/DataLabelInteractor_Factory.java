/*
 * Holds one Provider and builds a new DataLabelInteractor from the AppDataLabelMapper it yields on
 * each get() call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppDataLabelMapper;

public final class DataLabelInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    public DataLabelInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public DataLabelInteractor get() {
        // The cast target is AppDataLabelMapper.
        return new DataLabelInteractor((AppDataLabelMapper) this.mapperProvider.get());
    }
}
