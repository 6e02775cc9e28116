/*
 * Builds a CoroutineScope that runs on the dispatcher taken from the injected default-dispatcher
 * provider. Because the scope uses a supervisor job, a failing child coroutine cancels neither the
 * scope nor its sibling coroutines.
 */
package com.quavodex.ses.scspt.di.module;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
public final class CoroutineModule_ProvidesCoroutineScopeFactory implements Factory {
    private final Provider defaultDispatcherProvider;

    public CoroutineModule_ProvidesCoroutineScopeFactory(Provider provider) {
        this.defaultDispatcherProvider = provider;
    }

    @Override
    public CoroutineScope get() {
        // The dispatcher is fetched on each call, and this class does not cache the scope it
        // builds.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.defaultDispatcherProvider.get();
        CoroutineModule.INSTANCE.getClass();
        // Combines a supervisor job with the dispatcher into the scope's context; every call yields a new
        // scope.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
    }
}
