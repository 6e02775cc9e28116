package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import V6.D_2;
import V6.Z_2;

import c7.d_2;

import m3.r_2;

/**
 * Stateless provider; one shared instance serves every request.
 */
public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements c_2 {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvidesDefaultDispatcherFactory();
    }

    @Override
    public D_2 get() {
        CoroutineModule.INSTANCE.getClass();
        // Hands out the shared dispatcher in Z_2.a; no new dispatcher is created per call.
        d_2 dispatcher = Z_2.a;
        r_2.d(dispatcher);
        return dispatcher;
    }
}
