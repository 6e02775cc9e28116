package com.quavodex.ses.scspt.backend.offlineForm;

import K6.c_2;

import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.communication.util.Clock;
import com.quavodex.ses.scspt.data.datasource.AppResourceDataSource;
import com.quavodex.ses.scspt.data.datasource.LocalDynamicUserValuesDataSource;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

import M6.a_2;

/**
 * Builds a new DynamicUserValuesHandler per get() call; the cost center controller factories take
 * a provider of this handler, so they receive whatever the provider given to them returns.
 */
public final class DynamicUserValuesHandler_Factory implements c_2 {
    private a_2<AppContainerDecorator> appContainersManagerProvider;
    private a_2<LocalDynamicUserValuesDataSource> ldvDataSourceProvider;
    private a_2<AppResourceDataSource> resDataSourceProvider;
    private a_2<Clock> clockProvider;
    private a_2<Sender> senderProvider;

    public DynamicUserValuesHandler_Factory(a_2<AppContainerDecorator> appContainersManagerProvider, a_2<LocalDynamicUserValuesDataSource> ldvDataSourceProvider, a_2<AppResourceDataSource> resDataSourceProvider, a_2<Clock> clockProvider, a_2<Sender> senderProvider) {
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.ldvDataSourceProvider = ldvDataSourceProvider;
        this.resDataSourceProvider = resDataSourceProvider;
        this.clockProvider = clockProvider;
        this.senderProvider = senderProvider;
    }

    @Override
    public DynamicUserValuesHandler get() {
        // Argument order follows the constructor: decorator, local values source, resource source,
        // clock, sender.
        return new DynamicUserValuesHandler(appContainersManagerProvider.get(), ldvDataSourceProvider.get(), resDataSourceProvider.get(), clockProvider.get(), senderProvider.get());
    }
}
