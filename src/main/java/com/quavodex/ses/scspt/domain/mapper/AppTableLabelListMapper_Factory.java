/*
 * Creates a separate AppTableLabelListMapper on each get with its no-argument constructor; nothing
 * is cached.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class AppTableLabelListMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final AppTableLabelListMapper_Factory INSTANCE = new AppTableLabelListMapper_Factory();
    }

    @Override
    public AppTableLabelListMapper get() {
        return new AppTableLabelListMapper();
    }
}
