/*
 * Dagger factory that returns a new FrameDashboardAreaMapper, built with no arguments, on each
 * get() call.
 */
package com.quavodex.ses.scspt.domain.mapper.frameArea;

import dagger.internal.Factory;

public final class FrameDashboardAreaMapper_Factory implements Factory {
    @Override
    public FrameDashboardAreaMapper get() {
        return new FrameDashboardAreaMapper();
    }

    /**
     * The factory is stateless, so this single static instance can be shared by every caller.
     */
    public static final class InstanceHolder {
        private static final FrameDashboardAreaMapper_Factory INSTANCE = new FrameDashboardAreaMapper_Factory();
    }
}
