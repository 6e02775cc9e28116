/*
 * Supplies WorkManager for injection, taking the Context from its provider on every get call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

/**
 * Returns the WorkManager obtained from WorkManager.getInstance for the given context.
 */
public final class ApplicationModule_ProvideWorkManagerFactory implements Factory {
    private final Provider contextProvider;

    public ApplicationModule_ProvideWorkManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public WorkManager get() {
        Context context = (Context) this.contextProvider.get();
        ApplicationModule.INSTANCE.getClass();
        // WorkManager.getInstance returns the process-wide instance and throws
        // IllegalStateException if WorkManager cannot be initialized for this context.
        WorkManager workManager = WorkManager.getInstance(context);
        Preconditions.checkNotNullFromProvides(workManager);
        return workManager;
    }
}
