/*
 * Dagger factory that returns a new StatusBannerMapper, built with no arguments, on every get()
 * call.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class StatusBannerMapper_Factory implements Factory {
    @Override
    public StatusBannerMapper get() {
        return new StatusBannerMapper();
    }

    /**
     * The factory holds no state, so this one static instance can serve every caller.
     */
    public static final class InstanceHolder {
        private static final StatusBannerMapper_Factory INSTANCE = new StatusBannerMapper_Factory();
    }
}
