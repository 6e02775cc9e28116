/*
 * Passes out the static ClientsMapper.INSTANCE, so injected callers share that object.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the ClientsMapper object.
 */
public final class ClientsMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final ClientsMapper_Factory INSTANCE = new ClientsMapper_Factory();
    }

    @Override
    public ClientsMapper get() {
        return ClientsMapper.INSTANCE;
    }
}
