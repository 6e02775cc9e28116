package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector;

import dagger.internal.Factory;

/**
 * Dagger factory that returns a new DayInfoSelectorWrapperMapper, built with no arguments, on each
 * get() call.
 */
public final class DayInfoSelectorWrapperMapper_Factory implements Factory {
    @Override
    public DayInfoSelectorWrapperMapper get() {
        return new DayInfoSelectorWrapperMapper();
    }

    /**
     * The factory keeps no state, so this one static instance can be shared by every caller.
     */
    public static final class InstanceHolder {
        private static final DayInfoSelectorWrapperMapper_Factory INSTANCE = new DayInfoSelectorWrapperMapper_Factory();
    }
}
