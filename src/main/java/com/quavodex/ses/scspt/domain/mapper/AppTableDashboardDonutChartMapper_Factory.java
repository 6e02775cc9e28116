/*
 * Exposes AppTableDashboardDonutChartMapper.INSTANCE through get, so every injection point shares
 * that single mapper object instead of constructing one.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppTableDashboardDonutChartMapper object.
 */
public final class AppTableDashboardDonutChartMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppTableDashboardDonutChartMapper_Factory INSTANCE = new AppTableDashboardDonutChartMapper_Factory();
    }

    @Override
    public AppTableDashboardDonutChartMapper get() {
        return AppTableDashboardDonutChartMapper.INSTANCE;
    }
}
