package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import V6.D_2;

import com.quavodex.ses.scspt.model.AlertManager;

public final class PermissionsInteractor_Factory implements c_2 {
    private a_2 activityProvider;

    private a_2 alertManagerProvider;

    private a_2 mainDispatcherProvider;

    /**
     * The dispatcher goes first although the activity provider is declared first; keep this order
     * aligned with the PermissionsInteractor constructor.
     */
    @Override public PermissionsInteractor get() {
        return new PermissionsInteractor((D_2) mainDispatcherProvider.get(), (ActivityLifecycleAwareInteractor) activityProvider.get(), (AlertManager) alertManagerProvider.get());
    }

}
