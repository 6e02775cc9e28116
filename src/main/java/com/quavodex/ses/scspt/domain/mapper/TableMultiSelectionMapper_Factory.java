/*
 * Dagger factory that returns a new TableMultiSelectionMapper, built with no arguments, on each
 * get() call.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class TableMultiSelectionMapper_Factory implements Factory {
    @Override
    public TableMultiSelectionMapper get() {
        return new TableMultiSelectionMapper();
    }

    /**
     * The factory is stateless, so this single static instance can be shared by every caller.
     */
    public static final class InstanceHolder {
        private static final TableMultiSelectionMapper_Factory INSTANCE = new TableMultiSelectionMapper_Factory();
    }
}
