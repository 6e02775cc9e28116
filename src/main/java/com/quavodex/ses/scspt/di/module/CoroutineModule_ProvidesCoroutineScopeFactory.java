package com.quavodex.ses.scspt.di.module;

import K6.c_2;

import M6.a_2;

import V6.D_2;
import V6.J_2;
import V6.K_2;
import V6.M_2;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds a fresh coroutine scope on every get call from the injected default dispatcher.
 */
public final class CoroutineModule_ProvidesCoroutineScopeFactory implements c_2 {
    private final a_2 defaultDispatcherProvider;

    public CoroutineModule_ProvidesCoroutineScopeFactory(a_2 provider) {
        this.defaultDispatcherProvider = provider;
    }

    @Override
    public J_2 get() {
        D_2 dispatcher = (D_2) this.defaultDispatcherProvider.get();
        CoroutineModule.INSTANCE.getClass();
        // Combines M_2.b() with the dispatcher into the scope's context; every call yields a new
        // scope.
        return K_2.a(CoroutineContext.Element.DefaultImpls.plus(M_2.b(), dispatcher));
    }
}
