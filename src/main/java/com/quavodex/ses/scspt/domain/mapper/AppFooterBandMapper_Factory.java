/*
 * Returns a separate AppFooterBandMapper on each get, built with its no-argument constructor.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppFooterBandMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final AppFooterBandMapper_Factory INSTANCE = new AppFooterBandMapper_Factory();
    }

    @Override
    public AppFooterBandMapper get() {
        return new AppFooterBandMapper();
    }
}
