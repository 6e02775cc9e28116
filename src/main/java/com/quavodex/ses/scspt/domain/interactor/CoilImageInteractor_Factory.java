/*
 * Stores six Providers and, on each get(), resolves them left to right into a new
 * CoilImageInteractor: an Android Context, two CoroutineDispatchers, a DataManagerProvider, an
 * AppContainerDecorator and a ConnectionQuality.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds CoilImageInteractor from six providers, including two that both yield CoroutineDispatcher values.
 */
public final class CoilImageInteractor_Factory implements Factory {
    /**
     * Despite the name, its value is cast to AppContainerDecorator.
     */
    private Provider appContainersManagerProvider;
    /**
     * This is the second constructor parameter and the main dispatcher is the third; both are
     * plain Provider, so the compiler cannot tell them apart at the call site either.
     */
    private Provider backgroundDispatcherProvider;
    private Provider connectionQualityProvider;
    private Provider contextProvider;
    private Provider dataManagerProvider;
    private Provider mainDispatcherProvider;

    /**
     * Context comes first; a mix-up among the six raw Provider arguments still compiles, and it
     * fails only at a cast in get(), or not at all for the two dispatchers.
     */
    public CoilImageInteractor_Factory(Provider contextProvider, Provider backgroundDispatcherProvider, Provider mainDispatcherProvider, Provider dataManagerProvider, Provider appContainersManagerProvider, Provider connectionQualityProvider) {
        this.contextProvider = contextProvider;
        this.backgroundDispatcherProvider = backgroundDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.connectionQualityProvider = connectionQualityProvider;
    }

    @Override
    public CoilImageInteractor get() {
        // Both dispatchers share type CoroutineDispatcher, so swapping background and main compiles yet passes
        // them in the wrong positions; keep background before main.
        return new CoilImageInteractor((Context) this.contextProvider.get(), (CoroutineDispatcher) this.backgroundDispatcherProvider.get(), (CoroutineDispatcher) this.mainDispatcherProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerDecorator) this.appContainersManagerProvider.get(), (ConnectionQuality) this.connectionQualityProvider.get());
    }
}
