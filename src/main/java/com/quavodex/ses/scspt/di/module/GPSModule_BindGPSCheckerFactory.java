/*
 * Creates a new DefaultGPSChecker around the Context supplied by its provider on each get call.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import com.quavodex.ses.scspt.location.DefaultGPSChecker;
import com.quavodex.ses.scspt.location.GPSChecker;

public final class GPSModule_BindGPSCheckerFactory implements Factory {
    private final Provider contextProvider;

    public GPSModule_BindGPSCheckerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public GPSChecker get() {
        Context context = (Context) this.contextProvider.get();
        GPSModule.INSTANCE.getClass();
        // The GPSChecker binding resolves to this concrete class; no null check is needed on a
        // constructor result.
        return new DefaultGPSChecker(context);
    }
}
