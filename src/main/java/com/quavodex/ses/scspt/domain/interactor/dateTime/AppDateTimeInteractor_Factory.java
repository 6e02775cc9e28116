/*
 * Produces AppDateTimeInteractor instances from three providers: mapper, date-time formatter
 * manager and data manager. The providers are stored at construction and consulted only inside
 * get(), so a dependency that cannot be built surfaces on first use.
 */
package com.quavodex.ses.scspt.domain.interactor.dateTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.dateTime.AppDateTimeMapper;
import com.quavodex.ses.scspt.model.DateTimeFormatterManager;

public final class AppDateTimeInteractor_Factory implements Factory<AppDateTimeInteractor> {
    private Provider<AppDateTimeMapper> mapperProvider;

    private Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider;

    private Provider<DataManagerProvider> dataManagerProvider;

    public AppDateTimeInteractor_Factory(Provider<AppDateTimeMapper> mapperProvider, Provider<DateTimeFormatterManager> dateTimeFormatterManagerProvider, Provider<DataManagerProvider> dataManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.dateTimeFormatterManagerProvider = dateTimeFormatterManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Creates a new interactor on each call, querying the three providers left to right in
     * argument order.
     */
    @Override
    public AppDateTimeInteractor get() {
        return new AppDateTimeInteractor(this.mapperProvider.get(), this.dateTimeFormatterManagerProvider.get(), this.dataManagerProvider.get());
    }
}
