/*
 * Stores four Providers in the constructor and defers every lookup to get(), which constructs a
 * fresh ClientsInteractor per call. The CoroutineScope each interactor receives is whatever that
 * Provider returns, so the scope's lifetime is decided outside this class.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import com.quavodex.ses.scspt.data.datasource.ClientsDataSource;
import com.quavodex.ses.scspt.domain.mapper.ClientsMapper;
import com.quavodex.ses.scspt.parser.services.AppServicePointManager;

/**
 * Builds ClientsInteractor; coroutineScopeProvider's value is cast to CoroutineScope.
 */
public final class ClientsInteractor_Factory implements Factory {
    private Provider appServicePointManagerProvider;
    private Provider clientsDataSourceProvider;
    /**
     * Supplies the scope handed to each new interactor; if it returns the same scope each time,
     * all interactors from this factory share it.
     */
    private Provider coroutineScopeProvider;
    private Provider mapperProvider;

    /**
     * The providers are stored without null checks, so a null provider surfaces as a
     * NullPointerException only when get() runs.
     */
    public ClientsInteractor_Factory(Provider mapperProvider, Provider clientsDataSourceProvider, Provider coroutineScopeProvider, Provider appServicePointManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.clientsDataSourceProvider = clientsDataSourceProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.appServicePointManagerProvider = appServicePointManagerProvider;
    }

    @Override
    public ClientsInteractor get() {
        // Order is mapper, clients data source, CoroutineScope value, service point manager; a mismatched
        // provider type fails at the cast.
        return new ClientsInteractor((ClientsMapper) this.mapperProvider.get(), (ClientsDataSource) this.clientsDataSourceProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get(), (AppServicePointManager) this.appServicePointManagerProvider.get());
    }
}
