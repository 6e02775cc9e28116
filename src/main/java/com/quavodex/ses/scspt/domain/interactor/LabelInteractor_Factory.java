/*
 * Dagger factory that builds a new LabelInteractor on each get call from the mapper provider.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.AppLabelMapper;

public final class LabelInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override public LabelInteractor get() {
        // The provider must yield an AppLabelMapper, otherwise the cast fails when get runs.
        return new LabelInteractor((AppLabelMapper) mapperProvider.get());
    }

    public LabelInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
