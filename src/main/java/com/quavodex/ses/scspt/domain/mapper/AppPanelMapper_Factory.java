/*
 * Each get yields a separate AppPanelMapper built with its no-argument constructor.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppPanelMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final AppPanelMapper_Factory INSTANCE = new AppPanelMapper_Factory();
    }

    @Override
    public AppPanelMapper get() {
        return new AppPanelMapper();
    }
}
