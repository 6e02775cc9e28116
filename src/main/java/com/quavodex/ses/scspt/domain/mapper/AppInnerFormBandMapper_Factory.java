/*
 * Passes out the mapper's static INSTANCE, so all injection points receive the same
 * AppInnerFormBandMapper object.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

/**
 * Stateless factory; every get returns the AppInnerFormBandMapper object.
 */
public final class AppInnerFormBandMapper_Factory implements Factory {
    /**
     * This holder creates its factory only when INSTANCE is first read.
     */
    public static final class InstanceHolder {
        private static final AppInnerFormBandMapper_Factory INSTANCE = new AppInnerFormBandMapper_Factory();
    }

    @Override
    public AppInnerFormBandMapper get() {
        return AppInnerFormBandMapper.INSTANCE;
    }
}
