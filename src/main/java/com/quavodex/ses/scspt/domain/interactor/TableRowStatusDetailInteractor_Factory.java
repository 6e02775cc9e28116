package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.TableRowStatusDetailMapper;

/**
 * Dagger factory that builds a new TableRowStatusDetailInteractor on each get call from the mapper
 * provider.
 */
public final class TableRowStatusDetailInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override public TableRowStatusDetailInteractor get() {
        // Throws ClassCastException if the provider returns anything other than a
        // TableRowStatusDetailMapper.
        return new TableRowStatusDetailInteractor((TableRowStatusDetailMapper) mapperProvider.get());
    }

    public TableRowStatusDetailInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
