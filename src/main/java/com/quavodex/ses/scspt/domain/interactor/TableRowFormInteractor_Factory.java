/*
 * Dagger factory that builds a TableRowFormInteractor from a ColumnsConfigurationObserver and a
 * TableRowFormMapper, fetching both from their providers each time get is called.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.TableRowFormMapper;
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver;

public final class TableRowFormInteractor_Factory implements Factory {
    private Provider columnsObserverProvider;

    private Provider mapperProvider;

    /**
     * The observer provider comes first and the mapper second, the same order get passes them on.
     * Both are raw, so a swap only fails at the casts.
     */
    public TableRowFormInteractor_Factory(Provider columnsObserverProvider, Provider mapperProvider) {
        this.columnsObserverProvider = columnsObserverProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override public TableRowFormInteractor get() {
        return new TableRowFormInteractor((ColumnsConfigurationObserver) columnsObserverProvider.get(), (TableRowFormMapper) mapperProvider.get());
    }
}
