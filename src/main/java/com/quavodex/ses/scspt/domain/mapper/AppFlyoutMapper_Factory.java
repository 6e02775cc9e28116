/*
 * Creates a new AppFlyoutMapper with no arguments on each get, so no two callers share a mapper.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppFlyoutMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final AppFlyoutMapper_Factory INSTANCE = new AppFlyoutMapper_Factory();
    }

    @Override
    public AppFlyoutMapper get() {
        return new AppFlyoutMapper();
    }
}
