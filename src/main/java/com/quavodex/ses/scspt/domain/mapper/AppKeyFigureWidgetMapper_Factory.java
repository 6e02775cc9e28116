/*
 * Gives out the static AppKeyFigureWidgetMapper.INSTANCE, so injected callers share one mapper
 * rather than receiving copies.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppKeyFigureWidgetMapper object.
 */
public final class AppKeyFigureWidgetMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppKeyFigureWidgetMapper_Factory INSTANCE = new AppKeyFigureWidgetMapper_Factory();
    }

    @Override
    public AppKeyFigureWidgetMapper get() {
        return AppKeyFigureWidgetMapper.INSTANCE;
    }
}
