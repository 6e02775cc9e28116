package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import V6.D_2;
import V6.J0_2;
import V6.Z_2;

import a7.p_2;

import c7.d_2;

import m3.r_2;

/**
 * Stateless provider; one shared instance serves every request.
 */
public final class CoroutineModule_ProvidesMainDispatcherFactory implements c_2 {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineModule_ProvidesMainDispatcherFactory();
    }

    /**
     * Static so the same dispatcher can be obtained without going through a factory instance.
     */
    public static D_2 provideMainDispatcher() {
        CoroutineModule.INSTANCE.getClass();
        d_2 defaultDispatcher = Z_2.a;
        // The returned dispatcher is p_2.a; defaultDispatcher above is read but not returned.
        J0_2 mainDispatcher = p_2.a;
        r_2.d(mainDispatcher);
        return mainDispatcher;
    }

    @Override
    public D_2 get() {
        return provideMainDispatcher();
    }
}
