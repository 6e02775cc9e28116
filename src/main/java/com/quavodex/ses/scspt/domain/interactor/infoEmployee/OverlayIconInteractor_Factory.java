package com.quavodex.ses.scspt.domain.interactor.infoEmployee;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper;

/**
 * Builds an OverlayIconInteractor from a single mapper provider that is fixed at construction.
 */
public final class OverlayIconInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override
    public OverlayIconInteractor get() {
        // The mapper is fetched on each call, and each call yields a fresh interactor.
        OverlayIconInteractor overlayIconInteractor = new OverlayIconInteractor((OverlayIconMapper) mapperProvider.get());
        return overlayIconInteractor;
    }

    public OverlayIconInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
