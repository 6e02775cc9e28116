/*
 * Dagger factory for StatusBarModelMapper that hands out an existing mapper instead of
 * constructing one.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class StatusBarModelMapper_Factory implements Factory {
    @Override
    public StatusBarModelMapper get() {
        // Every call returns this static field, so all injection sites share the object it holds.
        return StatusBarModelMapper.INSTANCE;
    }

    public static final class InstanceHolder {
        private static final StatusBarModelMapper_Factory INSTANCE = new StatusBarModelMapper_Factory();
    }
}
