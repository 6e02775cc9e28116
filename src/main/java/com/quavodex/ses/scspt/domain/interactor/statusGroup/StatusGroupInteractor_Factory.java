/*
 * Creates StatusGroupInteractor objects for Dagger from a single mapper provider.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupMapper;

public final class StatusGroupInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override
    public StatusGroupInteractor get() {
        // Each call fetches the mapper from its provider and wraps it in a new interactor, casting
        // the result to StatusGroupMapper.
        StatusGroupInteractor statusGroupInteractor = new StatusGroupInteractor((StatusGroupMapper) mapperProvider.get());
        return statusGroupInteractor;
    }

    public StatusGroupInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
