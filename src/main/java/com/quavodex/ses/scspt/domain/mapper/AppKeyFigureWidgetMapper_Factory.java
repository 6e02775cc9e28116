package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new AppKeyFigureWidgetMapper instance.
 */
public final class AppKeyFigureWidgetMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily when InstanceHolder is first loaded.
         */
        private static final AppKeyFigureWidgetMapper_Factory INSTANCE = new AppKeyFigureWidgetMapper_Factory();
    }

    @Override
    public AppKeyFigureWidgetMapper get() {
        return new AppKeyFigureWidgetMapper();
    }
}
