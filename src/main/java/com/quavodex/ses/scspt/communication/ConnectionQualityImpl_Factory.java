package com.quavodex.ses.scspt.communication;

import factory.DaggerFactory;

import provider.Provider;

import coroutines.CoroutineScope;

import com.quavodex.ses.scspt.communication.util.Clock;

/**
 * Creates ConnectionQualityImpl with a clock and a coroutine scope. Injecting the clock lets
 * timing be controlled from outside.
 */
public final class ConnectionQualityImpl_Factory implements DaggerFactory<ConnectionQualityImpl> {
    private Provider<Clock> clockProvider;
    private Provider<CoroutineScope> coroutineScopeProvider;

    @Override
    public ConnectionQualityImpl get() {
        return new ConnectionQualityImpl(this.clockProvider.get(), this.coroutineScopeProvider.get());
    }
}
