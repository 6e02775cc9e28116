package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new AppSelectMultiMapper instance.
 */
public final class AppSelectMultiMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily when InstanceHolder is first loaded.
         */
        private static final AppSelectMultiMapper_Factory INSTANCE = new AppSelectMultiMapper_Factory();
    }

    @Override
    public AppSelectMultiMapper get() {
        return new AppSelectMultiMapper();
    }
}
