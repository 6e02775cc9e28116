package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import android.content.Context;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

import M6.a_2;

/**
 * Builds a new FrameAreaUserMenuController per get() call, passing an Android Context alongside
 * the offline controller context.
 */
public final class FrameAreaUserMenuController_Factory implements c_2 {
    private a_2<OfflineControllerContext> ctxProvider;
    private a_2<LoggingManager> loggingManagerProvider;
    private a_2<IScspPreference> preferenceProvider;
    private a_2<Context> contextProvider;
    private a_2<AlertManager> alertManagerProvider;
    private a_2<ClientsInteractor> clientsInteractorProvider;
    private a_2<ConnConfig> connConfigProvider;

    /**
     * Provider order here is the order get() forwards to the controller constructor; keep the two
     * in step when adding a dependency.
     */
    public FrameAreaUserMenuController_Factory(a_2<OfflineControllerContext> ctxProvider, a_2<LoggingManager> loggingManagerProvider, a_2<IScspPreference> preferenceProvider, a_2<Context> contextProvider, a_2<AlertManager> alertManagerProvider, a_2<ClientsInteractor> clientsInteractorProvider, a_2<ConnConfig> connConfigProvider) {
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
        // All seven providers are queried on every call, so a fresh controller is created each
        // time.
        return new FrameAreaUserMenuController(ctxProvider.get(), loggingManagerProvider.get(), preferenceProvider.get(), contextProvider.get(), alertManagerProvider.get(), clientsInteractorProvider.get(), connConfigProvider.get());
    }
}
