package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.ThemeContextProvider;

import m3.r_2;

/**
 * Exposes the lifecycle-aware interactor itself as the ThemeContextProvider, so both bindings
 * resolve to the same object.
 */
public final class ApplicationModule_ProvideThemeContextFactory implements c_2 {
    private final a_2 activityLifecycleAwareInteractorProvider;

    public ApplicationModule_ProvideThemeContextFactory(a_2 provider) {
        this.activityLifecycleAwareInteractorProvider = provider;
    }

    @Override
    public ThemeContextProvider get() {
        // The cast assumes the upstream provider yields an ActivityLifecycleAwareInteractor.
        ActivityLifecycleAwareInteractor activityLifecycleAwareInteractor = (ActivityLifecycleAwareInteractor) this.activityLifecycleAwareInteractorProvider.get();
        ApplicationModule.INSTANCE.getClass();
        r_2.d(activityLifecycleAwareInteractor);
        return activityLifecycleAwareInteractor;
    }
}
