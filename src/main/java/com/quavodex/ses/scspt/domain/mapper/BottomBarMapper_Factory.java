package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new BottomBarMapper instance.
 */
public final class BottomBarMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily when InstanceHolder is first loaded.
         */
        private static final BottomBarMapper_Factory INSTANCE = new BottomBarMapper_Factory();
    }

    @Override
    public BottomBarMapper get() {
        return new BottomBarMapper();
    }
}
