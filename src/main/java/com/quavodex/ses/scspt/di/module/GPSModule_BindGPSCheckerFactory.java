package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import android.content.Context;

import com.quavodex.ses.scspt.location.DefaultGPSChecker;
import com.quavodex.ses.scspt.location.GPSChecker;

/**
 * Builds a new DefaultGPSChecker on every call from the injected context.
 */
public final class GPSModule_BindGPSCheckerFactory implements c_2 {
    private final a_2 contextProvider;

    public GPSModule_BindGPSCheckerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public GPSChecker get() {
        Context context = (Context) this.contextProvider.get();
        GPSModule.INSTANCE.getClass();
        return new DefaultGPSChecker(context);
    }
}
