package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new AppDataLabelMapper.
 */
public final class AppDataLabelMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily when InstanceHolder is first loaded.
         */
        private static final AppDataLabelMapper_Factory INSTANCE = new AppDataLabelMapper_Factory();
    }

    @Override
    public AppDataLabelMapper get() {
        return new AppDataLabelMapper();
    }
}
