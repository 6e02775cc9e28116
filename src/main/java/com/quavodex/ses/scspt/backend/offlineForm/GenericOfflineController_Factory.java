package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import M6.a_2;

/**
 * Builds a GenericOfflineController from the offline controller context alone.
 */
public final class GenericOfflineController_Factory implements c_2 {
    private final a_2<OfflineControllerContext> ctxProvider;

    public GenericOfflineController_Factory(a_2<OfflineControllerContext> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public GenericOfflineController get() {
        return new GenericOfflineController(ctxProvider.get());
    }
}
