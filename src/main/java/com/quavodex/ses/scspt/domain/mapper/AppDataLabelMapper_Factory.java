/*
 * Builds a fresh, dependency-free AppDataLabelMapper on each get, so callers never share an
 * instance.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppDataLabelMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final AppDataLabelMapper_Factory INSTANCE = new AppDataLabelMapper_Factory();
    }

    @Override
    public AppDataLabelMapper get() {
        return new AppDataLabelMapper();
    }
}
