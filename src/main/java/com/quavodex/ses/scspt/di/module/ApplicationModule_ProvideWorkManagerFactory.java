package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import android.content.Context;

import l3.C_2;

import m3.p_2;
import m3.r_2;

/**
 * Returns the WorkManager obtained from p_2.b for the given context under the C_2 type.
 */
public final class ApplicationModule_ProvideWorkManagerFactory implements c_2 {
    private final a_2 contextProvider;

    public ApplicationModule_ProvideWorkManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public C_2 get() {
        Context context = (Context) this.contextProvider.get();
        ApplicationModule.INSTANCE.getClass();
        p_2 workManager = p_2.b(context);
        r_2.d(workManager);
        return workManager;
    }
}
