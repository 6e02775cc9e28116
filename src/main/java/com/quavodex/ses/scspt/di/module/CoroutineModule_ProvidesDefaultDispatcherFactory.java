/*
 * Supplies the shared default coroutine dispatcher for injection; the factory holds no state of
 * its own.
 */
package com.quavodex.ses.scspt.di.module;

import kotlinx.coroutines.Dispatchers;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Preconditions;

public final class CoroutineModule_ProvidesDefaultDispatcherFactory implements Factory {

    /**
     * Keeps the single instance of this factory; the class has no fields, so one instance can
     * serve all callers.
     */
    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesDefaultDispatcherFactory INSTANCE = new CoroutineModule_ProvidesDefaultDispatcherFactory();
    }

    @Override
    public CoroutineDispatcher get() {
        CoroutineModule.INSTANCE.getClass();
        // Hands out the shared Dispatchers.Default; no new dispatcher is created per call.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Any null here would throw NullPointerException at once rather than being handed to an
        // injection site.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
