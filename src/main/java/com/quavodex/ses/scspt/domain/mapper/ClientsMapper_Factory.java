package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new ClientsMapper.
 */
public final class ClientsMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily on first InstanceHolder access.
         */
        private static final ClientsMapper_Factory INSTANCE = new ClientsMapper_Factory();
    }

    @Override
    public ClientsMapper get() {
        return new ClientsMapper();
    }
}
