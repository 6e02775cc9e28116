package com.quavodex.ses.scspt.domain.interactor.searchSelect;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.searchSelect.AppSearchSelectMapper;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;

/**
 * Builds an AppSearchSelectInteractor from the connect manager, data manager and mapper providers.
 */
public final class AppSearchSelectInteractor_Factory implements c_2 {
    private a_2 searchSelectConnectManagerProvider;
    private a_2 dataManagerProvider;
    private a_2 mapperProvider;

    @Override
    public AppSearchSelectInteractor get() {
        // The cast order must match the constructor: connect manager, data manager, mapper. A
        // wrong type from a provider fails with ClassCastException.
        AppSearchSelectInteractor appSearchSelectInteractor = new AppSearchSelectInteractor((SearchSelectConnectManager) searchSelectConnectManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppSearchSelectMapper) mapperProvider.get());
        return appSearchSelectInteractor;
    }

}
