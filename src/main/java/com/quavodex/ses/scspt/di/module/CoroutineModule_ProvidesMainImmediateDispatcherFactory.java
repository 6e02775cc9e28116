package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import V6.D_2;
import V6.Z_2;

import W6.e_2;

import a7.p_2;

import c7.d_2;

import m3.r_2;

/**
 * Stateless provider; one shared instance serves every request.
 */
public final class CoroutineModule_ProvidesMainImmediateDispatcherFactory implements c_2 {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutineModule_ProvidesMainImmediateDispatcherFactory();
    }

    @Override
    public D_2 get() {
        CoroutineModule.INSTANCE.getClass();
        d_2 defaultDispatcher = Z_2.a;
        // The cast assumes p_2.a is an e_2; its t field is returned rather than p_2.a itself.
        e_2 immediateDispatcher = ((e_2) p_2.a).t;
        r_2.d(immediateDispatcher);
        return immediateDispatcher;
    }
}
