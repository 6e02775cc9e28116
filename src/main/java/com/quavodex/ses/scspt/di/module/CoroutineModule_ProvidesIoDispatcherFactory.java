package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import V6.D_2;
import V6.Z_2;

import m3.r_2;

/**
 * Stateless provider; one shared instance serves every request.
 */
public final class CoroutineModule_ProvidesIoDispatcherFactory implements c_2 {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineModule_ProvidesIoDispatcherFactory();
    }

    @Override
    public D_2 get() {
        CoroutineModule.INSTANCE.getClass();
        // Hands out the shared dispatcher in Z_2.b rather than creating one.
        c7.c_2 dispatcher = Z_2.b;
        r_2.d(dispatcher);
        return dispatcher;
    }
}
