/*
 * Dagger factory that wraps the ConnectionQuality provider and returns a new
 * ConnectionQualityStatus built around its current value on each get call.
 */
package com.quavodex.ses.scspt.communication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionQualityStatus_Factory implements Factory<ConnectionQualityStatus> {
    private final Provider<ConnectionQuality> connectionQualityProvider;

    @Override
    public ConnectionQualityStatus get() {
        return new ConnectionQualityStatus(this.connectionQualityProvider.get());
    }

    public ConnectionQualityStatus_Factory(Provider<ConnectionQuality> connectionQualityProvider) {
        this.connectionQualityProvider = connectionQualityProvider;
    }
}
