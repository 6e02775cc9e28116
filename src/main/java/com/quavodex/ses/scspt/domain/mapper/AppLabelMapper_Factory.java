/*
 * Constructs a new AppLabelMapper with no arguments on each get; nothing is cached.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppLabelMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final AppLabelMapper_Factory INSTANCE = new AppLabelMapper_Factory();
    }

    @Override
    public AppLabelMapper get() {
        return new AppLabelMapper();
    }
}
