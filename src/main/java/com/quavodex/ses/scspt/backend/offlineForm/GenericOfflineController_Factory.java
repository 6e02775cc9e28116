/*
 * Builds GenericOfflineController for Dagger from only the OfflineControllerContext provider,
 * which get() resolves on every call before constructing a fresh controller.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericOfflineController_Factory implements Factory {
    private final Provider<OfflineControllerContext> ctxProvider;

    public GenericOfflineController_Factory(Provider<OfflineControllerContext> ctxProvider) {
        this.ctxProvider = ctxProvider;
    }

    @Override
    public GenericOfflineController get() {
        return new GenericOfflineController(ctxProvider.get());
    }
}
