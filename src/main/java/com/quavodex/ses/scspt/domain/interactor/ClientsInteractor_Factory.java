package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import V6.J_2;

import com.quavodex.ses.scspt.data.datasource.ClientsDataSource;
import com.quavodex.ses.scspt.domain.mapper.ClientsMapper;
import com.quavodex.ses.scspt.parser.services.AppServicePointManager;

/**
 * Builds ClientsInteractor; coroutineScopeProvider's value is cast to J_2.
 */
public final class ClientsInteractor_Factory implements c_2 {
    private a_2 appServicePointManagerProvider;
    private a_2 clientsDataSourceProvider;
    private a_2 coroutineScopeProvider;
    private a_2 mapperProvider;

    @Override
    public ClientsInteractor get() {
        // Order is mapper, clients data source, J_2 value, service point manager; a mismatched
        // provider type fails at the cast.
        return new ClientsInteractor((ClientsMapper) this.mapperProvider.get(), (ClientsDataSource) this.clientsDataSourceProvider.get(), (J_2) this.coroutineScopeProvider.get(), (AppServicePointManager) this.appServicePointManagerProvider.get());
    }
}
