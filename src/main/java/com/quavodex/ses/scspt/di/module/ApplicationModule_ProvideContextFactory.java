/*
 * Provides the Context taken from an injected provider and passes it on unchanged after a non-null
 * check.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class ApplicationModule_ProvideContextFactory implements Factory {
    private final Provider contextProvider;

    public ApplicationModule_ProvideContextFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public Context get() {
        Context context = (Context) this.contextProvider.get();
        // Dereferences the module's INSTANCE, so a null module would throw; it does not affect the
        // returned value.
        ApplicationModule.INSTANCE.getClass();
        // Checks the value before handing it out, as every factory here does.
        Preconditions.checkNotNullFromProvides(context);
        return context;
    }
}
