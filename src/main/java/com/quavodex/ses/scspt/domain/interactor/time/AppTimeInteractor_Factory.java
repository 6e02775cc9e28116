/*
 * Builds AppTimeInteractor objects for Dagger from a mapper, a time formatter manager, the data
 * manager and the interval dispatcher. Unlike the other time factories that take the dispatcher,
 * it has no container-decorator dependency. Providers are stored once and resolved on each get().
 */
package com.quavodex.ses.scspt.domain.interactor.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeMapper;
import com.quavodex.ses.scspt.model.TimeFormatterManager;

public final class AppTimeInteractor_Factory implements Factory {
    private Provider mapperProvider;

    private Provider timeFormatterManagerProvider;

    private Provider dataManagerProvider;

    private Provider intervalDispatcherProvider;

    public AppTimeInteractor_Factory(Provider mapperProvider, Provider timeFormatterManagerProvider, Provider dataManagerProvider, Provider intervalDispatcherProvider) {
        this.mapperProvider = mapperProvider;
        this.timeFormatterManagerProvider = timeFormatterManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.intervalDispatcherProvider = intervalDispatcherProvider;
    }

    @Override
    public AppTimeInteractor get() {
        // Each call resolves all four providers left to right, mapper first, and constructs a new
        // interactor from the cast results.
        AppTimeInteractor appTimeInteractor = new AppTimeInteractor((AppTimeMapper) mapperProvider.get(), (TimeFormatterManager) timeFormatterManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppIntervalInteractorDispatcher) intervalDispatcherProvider.get());
        return appTimeInteractor;
    }

}
