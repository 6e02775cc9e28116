/*
 * Dagger factory that builds a ConnectionQualityImpl from a Clock and a CoroutineScope provider.
 * Each get call reads both providers and constructs a new instance, so any sharing depends on how
 * those providers are bound.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.util.Clock;

public final class ConnectionQualityImpl_Factory implements Factory<ConnectionQualityImpl> {
    private Provider<Clock> clockProvider;
    private Provider<CoroutineScope> coroutineScopeProvider;

    public ConnectionQualityImpl_Factory(Provider<Clock> clockProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.clockProvider = clockProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    /**
     * Reads the clock before the scope, matching the constructor's parameter order.
     */
    @Override
    public ConnectionQualityImpl get() {
        return new ConnectionQualityImpl(this.clockProvider.get(), this.coroutineScopeProvider.get());
    }
}
