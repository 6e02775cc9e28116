/*
 * Builds AppDateIntervalInteractor instances by keeping a Provider for each of its five
 * dependencies and resolving them lazily. The constructor only stores the providers. get() pulls
 * one value from each and hands them to a new interactor in this order: mapper, data manager, date
 * formatter manager, date interval manager, container decorator.
 */
package com.quavodex.ses.scspt.domain.interactor.date;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.date.AppDateIntervalMapper;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.model.DateIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppDateIntervalInteractor_Factory implements Factory<AppDateIntervalInteractor> {
    private Provider<AppDateIntervalMapper> mapperProvider;

    private Provider<DataManagerProvider> dataManagerProvider;

    private Provider<DateFormatterManager> dateFormatterManagerProvider;

    private Provider<DateIntervalManager> dateIntervalManagerProvider;

    /**
     * Despite its name, this field provides an AppContainerDecorator, which is passed as the last
     * constructor argument.
     */
    private Provider<AppContainerDecorator> appContainersManagerProvider;

    public AppDateIntervalInteractor_Factory(Provider<AppDateIntervalMapper> mapperProvider, Provider<DataManagerProvider> dataManagerProvider, Provider<DateFormatterManager> dateFormatterManagerProvider, Provider<DateIntervalManager> dateIntervalManagerProvider, Provider<AppContainerDecorator> appContainersManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.dateIntervalManagerProvider = dateIntervalManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
    }

    /**
     * Each call creates a new interactor, so whether state is shared between results depends only
     * on what the providers return. A provider that throws aborts the call before the interactor
     * is constructed.
     */
    @Override
    public AppDateIntervalInteractor get() {
        return new AppDateIntervalInteractor(this.mapperProvider.get(), this.dataManagerProvider.get(), this.dateFormatterManagerProvider.get(), this.dateIntervalManagerProvider.get(), this.appContainersManagerProvider.get());
    }
}
