package com.quavodex.ses.scspt.communication;

import factory.DaggerFactory;

import provider.Provider;

/**
 * Wraps the ConnectionQuality interface, not the concrete implementation, so whichever binding is
 * active gets used.
 */
public final class ConnectionQualityStatus_Factory implements DaggerFactory<ConnectionQualityStatus> {
    private final Provider<ConnectionQuality> connectionQualityProvider;

    @Override
    public ConnectionQualityStatus get() {
        return new ConnectionQualityStatus(this.connectionQualityProvider.get());
    }

    public ConnectionQualityStatus_Factory(Provider<ConnectionQuality> connectionQualityProvider) {
        this.connectionQualityProvider = connectionQualityProvider;
    }
}
