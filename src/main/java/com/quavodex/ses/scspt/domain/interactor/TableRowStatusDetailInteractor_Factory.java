package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.TableRowStatusDetailMapper;

/**
 * Creates a TableRowStatusDetailInteractor on each get(), taking the mapper resolved from the
 * provider at call time.
 */
public final class TableRowStatusDetailInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override public TableRowStatusDetailInteractor get() {
        return new TableRowStatusDetailInteractor((TableRowStatusDetailMapper) mapperProvider.get());
    }

    public TableRowStatusDetailInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
