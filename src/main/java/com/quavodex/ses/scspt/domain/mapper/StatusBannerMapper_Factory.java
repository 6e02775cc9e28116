package com.quavodex.ses.scspt.domain.mapper;

import K6.c_2;

/**
 * Each get call returns a separate StatusBannerMapper, so no state is shared.
 */
public final class StatusBannerMapper_Factory implements c_2 {
    @Override
    public StatusBannerMapper get() {
        return new StatusBannerMapper();
    }

    /**
     * The holder class defers building INSTANCE until its first access.
     */
    public static final class InstanceHolder {
        private static final StatusBannerMapper_Factory INSTANCE = new StatusBannerMapper_Factory();
    }
}
