/*
 * Supplies the shared IO coroutine dispatcher for injection; the factory has no fields.
 */
package com.quavodex.ses.scspt.di.module;

import kotlinx.coroutines.Dispatchers;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Preconditions;

public final class CoroutineModule_ProvidesIoDispatcherFactory implements Factory {

    /**
     * Keeps the single instance of this factory, created when the holder class is first loaded.
     */
    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesIoDispatcherFactory INSTANCE = new CoroutineModule_ProvidesIoDispatcherFactory();
    }

    @Override
    public CoroutineDispatcher get() {
        CoroutineModule.INSTANCE.getClass();
        // Hands out the shared Dispatchers.IO rather than creating one.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Any null would throw NullPointerException here instead of reaching an injection site.
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
