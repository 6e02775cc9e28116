package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new AppTableRowKeyFigureMapper instance.
 */
public final class AppTableRowKeyFigureMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily when InstanceHolder is first loaded by the class loader.
         */
        private static final AppTableRowKeyFigureMapper_Factory INSTANCE = new AppTableRowKeyFigureMapper_Factory();
    }

    @Override
    public AppTableRowKeyFigureMapper get() {
        return new AppTableRowKeyFigureMapper();
    }
}
