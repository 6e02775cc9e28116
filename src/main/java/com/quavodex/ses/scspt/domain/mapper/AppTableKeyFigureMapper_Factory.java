/*
 * Returns a new AppTableKeyFigureMapper on each get, built without arguments, so instances are
 * never shared.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppTableKeyFigureMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final AppTableKeyFigureMapper_Factory INSTANCE = new AppTableKeyFigureMapper_Factory();
    }

    @Override
    public AppTableKeyFigureMapper get() {
        return new AppTableKeyFigureMapper();
    }
}
