/*
 * Hands out the static AppTableRowKeyFigureMapper.INSTANCE, so callers of get share one object
 * rather than building new mappers.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppTableRowKeyFigureMapper object.
 */
public final class AppTableRowKeyFigureMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppTableRowKeyFigureMapper_Factory INSTANCE = new AppTableRowKeyFigureMapper_Factory();
    }

    @Override
    public AppTableRowKeyFigureMapper get() {
        return AppTableRowKeyFigureMapper.INSTANCE;
    }
}
