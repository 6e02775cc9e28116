/*
 * Serves as the Dagger Factory for AppSearchSelectInteractor. It stores providers for the
 * search-select connect manager, the data manager and the mapper, and defers their lookup to
 * get().
 */
package com.quavodex.ses.scspt.domain.interactor.searchSelect;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.searchSelect.AppSearchSelectMapper;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;

public final class AppSearchSelectInteractor_Factory implements Factory {
    private Provider searchSelectConnectManagerProvider;
    private Provider dataManagerProvider;
    private Provider mapperProvider;

    public AppSearchSelectInteractor_Factory(Provider searchSelectConnectManagerProvider, Provider dataManagerProvider, Provider mapperProvider) {
        this.searchSelectConnectManagerProvider = searchSelectConnectManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AppSearchSelectInteractor get() {
        // Each call queries the providers in this order, connect manager first and mapper last,
        // and builds a new interactor. A provider returning an unexpected type fails with
        // ClassCastException.
        AppSearchSelectInteractor appSearchSelectInteractor = new AppSearchSelectInteractor((SearchSelectConnectManager) searchSelectConnectManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppSearchSelectMapper) mapperProvider.get());
        return appSearchSelectInteractor;
    }

}
