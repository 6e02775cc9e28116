package com.quavodex.ses.scspt.domain.mapper;

import K6.c_2;

/**
 * Each get call creates a new TableMultiSelectionMapper, and callers never receive a shared
 * instance.
 */
public final class TableMultiSelectionMapper_Factory implements c_2 {
    @Override
    public TableMultiSelectionMapper get() {
        return new TableMultiSelectionMapper();
    }

    /**
     * INSTANCE is built once, on first initialization of this nested holder class.
     */
    public static final class InstanceHolder {
        private static final TableMultiSelectionMapper_Factory INSTANCE = new TableMultiSelectionMapper_Factory();
    }
}
