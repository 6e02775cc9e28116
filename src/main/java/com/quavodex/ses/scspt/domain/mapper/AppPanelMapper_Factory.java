package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new AppPanelMapper.
 */
public final class AppPanelMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily on first InstanceHolder access.
         */
        private static final AppPanelMapper_Factory INSTANCE = new AppPanelMapper_Factory();
    }

    @Override
    public AppPanelMapper get() {
        return new AppPanelMapper();
    }
}
