/*
 * Produces FrameAreaUserMenuController instances for Dagger. Unlike the form controllers in this
 * package, its inputs are app-level services: logging, preferences, an Android Context, alerts, a
 * clients interactor and connection configuration, alongside the OfflineControllerContext.
 * Construction stores seven providers, and each get() resolves them all and constructs a new
 * controller.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import android.content.Context;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

import javax.inject.Provider;

public final class FrameAreaUserMenuController_Factory implements Factory {
    private Provider<OfflineControllerContext> ctxProvider;
    private Provider<LoggingManager> loggingManagerProvider;
    private Provider<IScspPreference> preferenceProvider;
    /**
     * The Android Context is provided separately from OfflineControllerContext; which Context
     * arrives depends on the binding.
     */
    private Provider<Context> contextProvider;
    private Provider<AlertManager> alertManagerProvider;
    private Provider<ClientsInteractor> clientsInteractorProvider;
    private Provider<ConnConfig> connConfigProvider;

    public FrameAreaUserMenuController_Factory(Provider<OfflineControllerContext> ctxProvider, Provider<LoggingManager> loggingManagerProvider, Provider<IScspPreference> preferenceProvider, Provider<Context> contextProvider, Provider<AlertManager> alertManagerProvider, Provider<ClientsInteractor> clientsInteractorProvider, Provider<ConnConfig> connConfigProvider) {
        this.ctxProvider = ctxProvider;
        this.loggingManagerProvider = loggingManagerProvider;
        this.preferenceProvider = preferenceProvider;
        this.contextProvider = contextProvider;
        this.alertManagerProvider = alertManagerProvider;
        this.clientsInteractorProvider = clientsInteractorProvider;
        this.connConfigProvider = connConfigProvider;
    }

    @Override
    public FrameAreaUserMenuController get() {
        // Every provider is queried on each call, so any cost of producing these services is paid
        // per controller unless the providers cache their values.
        return new FrameAreaUserMenuController(ctxProvider.get(), loggingManagerProvider.get(), preferenceProvider.get(), contextProvider.get(), alertManagerProvider.get(), clientsInteractorProvider.get(), connConfigProvider.get());
    }
}
