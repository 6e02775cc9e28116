/*
 * Exposes the mapper's static INSTANCE through the Factory interface, so injected callers share
 * that one object.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppChoiceItemMapper object.
 */
public final class AppChoiceItemMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppChoiceItemMapper_Factory INSTANCE = new AppChoiceItemMapper_Factory();
    }

    @Override
    public AppChoiceItemMapper get() {
        return AppChoiceItemMapper.INSTANCE;
    }
}
