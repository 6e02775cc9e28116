/*
 * Serves as the Dagger Factory for AppSearchSelectAccountInteractor. It takes the same
 * connect-manager and data-manager dependencies as the plain search-select factory, but pairs them
 * with an account-specific mapper. The providers are stored at construction and resolved only in
 * get().
 */
package com.quavodex.ses.scspt.domain.interactor.searchSelectAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.searchSelectAccount.AppSearchSelectAccountMapper;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;

public final class AppSearchSelectAccountInteractor_Factory implements Factory {
    private Provider searchSelectConnectManagerProvider;
    private Provider dataManagerProvider;
    private Provider mapperProvider;

    public AppSearchSelectAccountInteractor_Factory(Provider searchSelectConnectManagerProvider, Provider dataManagerProvider, Provider mapperProvider) {
        this.searchSelectConnectManagerProvider = searchSelectConnectManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AppSearchSelectAccountInteractor get() {
        // A fresh interactor is made per call from the three provider results, taken left to
        // right. Each result is cast to its expected type, so a mismatched binding throws
        // ClassCastException.
        AppSearchSelectAccountInteractor appSearchSelectAccountInteractor = new AppSearchSelectAccountInteractor((SearchSelectConnectManager) searchSelectConnectManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppSearchSelectAccountMapper) mapperProvider.get());
        return appSearchSelectAccountInteractor;
    }

}
