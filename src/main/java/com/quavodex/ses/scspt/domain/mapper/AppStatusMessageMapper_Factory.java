/*
 * Supplies the static AppStatusMessageMapper.INSTANCE, so the mapper injected into other mappers
 * is one shared object.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppStatusMessageMapper object.
 */
public final class AppStatusMessageMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppStatusMessageMapper_Factory INSTANCE = new AppStatusMessageMapper_Factory();
    }

    @Override
    public AppStatusMessageMapper get() {
        return AppStatusMessageMapper.INSTANCE;
    }
}
