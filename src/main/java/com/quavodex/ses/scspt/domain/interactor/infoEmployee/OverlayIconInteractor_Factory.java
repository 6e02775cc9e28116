/*
 * Creates OverlayIconInteractor objects for Dagger from one mapper provider, kept in a final
 * field.
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper;

public final class OverlayIconInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override
    public OverlayIconInteractor get() {
        // A new interactor is built on every call, using whatever the provider yields then, cast
        // to OverlayIconMapper.
        OverlayIconInteractor overlayIconInteractor = new OverlayIconInteractor((OverlayIconMapper) mapperProvider.get());
        return overlayIconInteractor;
    }

    public OverlayIconInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
