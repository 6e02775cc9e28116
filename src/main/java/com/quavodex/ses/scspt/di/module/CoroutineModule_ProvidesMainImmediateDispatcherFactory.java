/*
 * Supplies the immediate variant of the main dispatcher, which runs a dispatched block at once
 * when the caller is already on the main thread instead of posting it to the queue.
 */
package com.quavodex.ses.scspt.di.module;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Preconditions;

public final class CoroutineModule_ProvidesMainImmediateDispatcherFactory implements Factory {

    /**
     * Keeps the single instance of this field-less factory, created when the holder class is first
     * loaded.
     */
    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new CoroutineModule_ProvidesMainImmediateDispatcherFactory();
    }

    @Override
    public CoroutineDispatcher get() {
        CoroutineModule.INSTANCE.getClass();
        // The immediate variant of the main dispatcher is returned rather than the main dispatcher itself.
        MainCoroutineDispatcher immediateDispatcher = Dispatchers.getMain().getImmediate();
        // A null value would throw NullPointerException here and would not reach an injection
        // site.
        Preconditions.checkNotNullFromProvides(immediateDispatcher);
        return immediateDispatcher;
    }
}
