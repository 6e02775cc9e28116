/*
 * Creates DynamicUserValuesHandler objects for Dagger from five providers: the app container
 * decorator, two data sources, a clock and a sender. Both cost-center controller factories in this
 * package take a Provider<DynamicUserValuesHandler>. Whether those controllers end up with
 * separate handlers therefore depends on how that provider is bound and scoped.
 */
package com.quavodex.ses.scspt.backend.offlineForm;

import dagger.internal.Factory;

import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.communication.util.Clock;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.LocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

import javax.inject.Provider;

public final class DynamicUserValuesHandler_Factory implements Factory {
    private Provider<AppContainerDecorator> appContainersManagerProvider;
    private Provider<LocalDynamicUserValuesDataSource> ldvDataSourceProvider;
    private Provider<AppResourceDataSource> resDataSourceProvider;
    /**
     * The handler receives its time from an injected Clock, so the time it sees comes from
     * whatever Clock the graph binds.
     */
    private Provider<Clock> clockProvider;
    private Provider<Sender> senderProvider;

    public DynamicUserValuesHandler_Factory(Provider<AppContainerDecorator> appContainersManagerProvider, Provider<LocalDynamicUserValuesDataSource> ldvDataSourceProvider, Provider<AppResourceDataSource> resDataSourceProvider, Provider<Clock> clockProvider, Provider<Sender> senderProvider) {
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.ldvDataSourceProvider = ldvDataSourceProvider;
        this.resDataSourceProvider = resDataSourceProvider;
        this.clockProvider = clockProvider;
        this.senderProvider = senderProvider;
    }

    @Override
    public DynamicUserValuesHandler get() {
        // Each call yields a new handler with freshly resolved dependencies, passed in the order
        // decorator, local values source, resource source, clock, sender.
        return new DynamicUserValuesHandler(appContainersManagerProvider.get(), ldvDataSourceProvider.get(), resDataSourceProvider.get(), clockProvider.get(), senderProvider.get());
    }
}
