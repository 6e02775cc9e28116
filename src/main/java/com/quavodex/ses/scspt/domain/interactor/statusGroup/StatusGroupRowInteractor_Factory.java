/*
 * Creates StatusGroupRowInteractor objects for Dagger, using a single provider for the row mapper.
 */
package com.quavodex.ses.scspt.domain.interactor.statusGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupRowMapper;

public final class StatusGroupRowInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override
    public StatusGroupRowInteractor get() {
        // A new interactor is built per call. The provider's result must be a
        // StatusGroupRowMapper, or the cast throws.
        StatusGroupRowInteractor statusGroupRowInteractor = new StatusGroupRowInteractor((StatusGroupRowMapper) mapperProvider.get());
        return statusGroupRowInteractor;
    }

    public StatusGroupRowInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
