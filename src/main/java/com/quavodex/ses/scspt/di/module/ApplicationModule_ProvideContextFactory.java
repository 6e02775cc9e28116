package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import android.content.Context;

import m3.r_2;

/**
 * Provides the Context supplied by the upstream provider without wrapping it.
 */
public final class ApplicationModule_ProvideContextFactory implements c_2 {
    private final a_2 contextProvider;

    public ApplicationModule_ProvideContextFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public Context get() {
        Context context = (Context) this.contextProvider.get();
        ApplicationModule.INSTANCE.getClass();
        // Checks the value before handing it out, as every factory here does with r_2.d.
        r_2.d(context);
        return context;
    }
}
