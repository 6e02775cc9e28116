/*
 * Creates a fresh BottomBarMapper with no arguments on each get, so no instance is shared.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class BottomBarMapper_Factory implements Factory {
    /**
     * Holds one lazily created factory.
     */
    public static final class InstanceHolder {
        private static final BottomBarMapper_Factory INSTANCE = new BottomBarMapper_Factory();
    }

    @Override
    public BottomBarMapper get() {
        return new BottomBarMapper();
    }
}
