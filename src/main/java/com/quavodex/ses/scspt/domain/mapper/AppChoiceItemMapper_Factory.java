package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new AppChoiceItemMapper.
 */
public final class AppChoiceItemMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Created on first access of InstanceHolder, relying on class initialization order.
         */
        private static final AppChoiceItemMapper_Factory INSTANCE = new AppChoiceItemMapper_Factory();
    }

    @Override
    public AppChoiceItemMapper get() {
        return new AppChoiceItemMapper();
    }
}
