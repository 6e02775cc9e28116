/*
 * Returns AppTableRowMapper.INSTANCE from get, so all injection points receive the one shared
 * mapper.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppTableRowMapper object.
 */
public final class AppTableRowMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppTableRowMapper_Factory INSTANCE = new AppTableRowMapper_Factory();
    }

    @Override
    public AppTableRowMapper get() {
        return AppTableRowMapper.INSTANCE;
    }
}
