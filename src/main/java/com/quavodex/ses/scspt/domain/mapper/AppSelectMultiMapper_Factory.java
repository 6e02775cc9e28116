/*
 * Returns the static AppSelectMultiMapper.INSTANCE, so all callers of get receive that same
 * object.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppSelectMultiMapper object.
 */
public final class AppSelectMultiMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppSelectMultiMapper_Factory INSTANCE = new AppSelectMultiMapper_Factory();
    }

    @Override
    public AppSelectMultiMapper get() {
        return AppSelectMultiMapper.INSTANCE;
    }
}
