/*
 * Returns the static InfoHistoryMapper.INSTANCE from get, so callers share that object.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the InfoHistoryMapper object.
 */
public final class InfoHistoryMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final InfoHistoryMapper_Factory INSTANCE = new InfoHistoryMapper_Factory();
    }

    @Override
    public InfoHistoryMapper get() {
        return InfoHistoryMapper.INSTANCE;
    }
}
