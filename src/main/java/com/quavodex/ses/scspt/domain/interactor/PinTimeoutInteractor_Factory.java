/*
 * Dagger factory that builds a PinTimeoutInteractor on every get call from six dependencies. These
 * are the PIN manager, a coroutine scope, the main dispatcher, preferences, connection
 * configuration and the frame-area user-menu controller.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController;
import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.ui.pin.PinManager;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class PinTimeoutInteractor_Factory implements Factory {
    /**
     * Yields the PinManager, the first argument to PinTimeoutInteractor.
     */
    private Provider pinManagerProvider;

    /**
     * Yields the CoroutineScope handed to the interactor, separately from the dispatcher below.
     */
    private Provider coroutineScopeProvider;

    private Provider mainDispatcherProvider;

    /**
     * Yields the IScspPreference store.
     */
    private Provider preferenceProvider;

    private Provider connConfigProvider;

    /**
     * Yields the FrameAreaUserMenuController, the last constructor argument.
     */
    private Provider frameAreaUserMenuControllerProvider;

    /**
     * All six arguments are raw Providers. Their order must match the PinTimeoutInteractor
     * constructor used in get, or the casts fail at runtime.
     */
    public PinTimeoutInteractor_Factory(Provider pinManagerProvider, Provider coroutineScopeProvider, Provider mainDispatcherProvider, Provider preferenceProvider, Provider connConfigProvider, Provider frameAreaUserMenuControllerProvider) {
        this.pinManagerProvider = pinManagerProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.preferenceProvider = preferenceProvider;
        this.connConfigProvider = connConfigProvider;
        this.frameAreaUserMenuControllerProvider = frameAreaUserMenuControllerProvider;
    }

    @Override public PinTimeoutInteractor get() {
        // Each provider is read once per call. A provider that yields the wrong type throws
        // ClassCastException here.
        return new PinTimeoutInteractor((PinManager) pinManagerProvider.get(), (CoroutineScope) coroutineScopeProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get(), (IScspPreference) preferenceProvider.get(), (ConnConfig) connConfigProvider.get(), (FrameAreaUserMenuController) frameAreaUserMenuControllerProvider.get());
    }
}
