/*
 * Dagger factory that returns a new TableRowStatusDetailMapper, built with no arguments, on each
 * get() call.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

public final class TableRowStatusDetailMapper_Factory implements Factory {
    @Override
    public TableRowStatusDetailMapper get() {
        return new TableRowStatusDetailMapper();
    }

    /**
     * The factory is stateless, so this single static instance can be shared by every caller.
     */
    public static final class InstanceHolder {
        private static final TableRowStatusDetailMapper_Factory INSTANCE = new TableRowStatusDetailMapper_Factory();
    }
}
