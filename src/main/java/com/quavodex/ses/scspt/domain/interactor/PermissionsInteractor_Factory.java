/*
 * Dagger factory that builds a PermissionsInteractor on every get call. It uses the main
 * dispatcher, an ActivityLifecycleAwareInteractor and the AlertManager.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.quavodex.ses.scspt.model.AlertManager;

public final class PermissionsInteractor_Factory implements Factory {
    /**
     * Must yield an ActivityLifecycleAwareInteractor, the same type SoftKeyboardInteractor_Factory
     * asks for.
     */
    private Provider activityProvider;

    private Provider alertManagerProvider;

    private Provider mainDispatcherProvider;

    /**
     * The argument order is dispatcher, activity, alert manager, which differs from the field
     * order. Callers must follow this order, because the raw Providers would accept a swap
     * silently.
     */
    public PermissionsInteractor_Factory(Provider mainDispatcherProvider, Provider activityProvider, Provider alertManagerProvider) {
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.activityProvider = activityProvider;
        this.alertManagerProvider = alertManagerProvider;
    }

    @Override public PermissionsInteractor get() {
        return new PermissionsInteractor((CoroutineDispatcher) mainDispatcherProvider.get(), (ActivityLifecycleAwareInteractor) activityProvider.get(), (AlertManager) alertManagerProvider.get());
    }

}
