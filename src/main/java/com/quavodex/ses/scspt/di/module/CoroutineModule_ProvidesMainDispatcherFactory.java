/*
 * Supplies the main-thread coroutine dispatcher. The static provideMainDispatcher does the work
 * and get only delegates to it, so the dispatcher can be obtained with or without an instance of
 * this factory.
 */
package com.quavodex.ses.scspt.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class InstanceHolder {
        private static final CoroutineModule_ProvidesMainDispatcherFactory INSTANCE = new CoroutineModule_ProvidesMainDispatcherFactory();
    }

    /**
     * Reads Dispatchers.Main on each call and passes it through the null check before returning
     * it.
     */
    public static CoroutineDispatcher provideMainDispatcher() {
        CoroutineModule.INSTANCE.getClass();
        // Dispatchers.getMain throws IllegalStateException when no main dispatcher is available,
        // for example on a plain JVM without the Android coroutines artifact.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        return mainDispatcher;
    }

    @Override
    public CoroutineDispatcher get() {
        return provideMainDispatcher();
    }
}
