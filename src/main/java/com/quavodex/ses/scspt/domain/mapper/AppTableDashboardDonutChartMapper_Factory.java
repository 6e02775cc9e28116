package com.quavodex.ses.scspt.domain.mapper;

import factory.DaggerFactory;

/**
 * Stateless factory; every get returns a new AppTableDashboardDonutChartMapper instance.
 */
public final class AppTableDashboardDonutChartMapper_Factory implements DaggerFactory {
    public static final class InstanceHolder {
        /**
         * Initialized lazily when InstanceHolder is first loaded by the class loader.
         */
        private static final AppTableDashboardDonutChartMapper_Factory INSTANCE = new AppTableDashboardDonutChartMapper_Factory();
    }

    @Override
    public AppTableDashboardDonutChartMapper get() {
        return new AppTableDashboardDonutChartMapper();
    }
}
