/*
 * Dagger factory that returns a new TableRowFormMapper, built with no arguments, on each get()
 * call.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class TableRowFormMapper_Factory implements Factory {
    @Override
    public TableRowFormMapper get() {
        return new TableRowFormMapper();
    }

    /**
     * The factory holds no state, so one static instance serves all callers.
     */
    public static final class InstanceHolder {
        private static final TableRowFormMapper_Factory INSTANCE = new TableRowFormMapper_Factory();
    }
}
