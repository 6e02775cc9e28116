/*
 * Provides the ThemeContextProvider by returning the ActivityLifecycleAwareInteractor obtained
 * from its provider. The return compiles only because the interactor type is a
 * ThemeContextProvider, so both bindings resolve to the same object whenever the provider returns
 * the same instance.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.ThemeContextProvider;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideThemeContextFactory implements Factory {
    private final Provider activityLifecycleAwareInteractorProvider;

    public ApplicationModule_ProvideThemeContextFactory(Provider provider) {
        this.activityLifecycleAwareInteractorProvider = provider;
    }

    @Override
    public ThemeContextProvider get() {
        ActivityLifecycleAwareInteractor activityLifecycleAwareInteractor = (ActivityLifecycleAwareInteractor) this.activityLifecycleAwareInteractorProvider.get();
        ApplicationModule.INSTANCE.getClass();
        // The null check runs on the interactor itself, so a null from the provider throws here
        // instead of being returned.
        Preconditions.checkNotNullFromProvides(activityLifecycleAwareInteractor);
        return activityLifecycleAwareInteractor;
    }
}
