/*
 * Builds MinutesDurationInteractor objects for Dagger from five providers. These supply the
 * mapper, the minutes-duration formatter manager, the container decorator, the data manager and
 * the interval dispatcher. Each get() resolves every provider and passes the cast results to a new
 * interactor, so the providers decide what is shared between instances.
 */
package com.quavodex.ses.scspt.domain.interactor.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.mapper.time.MinutesDurationMapper;
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class MinutesDurationInteractor_Factory implements Factory {
    private Provider mapperProvider;

    private Provider managerProvider;

    private Provider appContainersManagerProvider;

    private Provider dataManagerProvider;

    private Provider intervalInteractorDispatcherProvider;

    /**
     * Unlike the days-duration factory, the mapper comes first here and the data manager fourth.
     * Arguments must follow this signature, because each parameter is stored in the field of the
     * same name.
     */
    public MinutesDurationInteractor_Factory(Provider mapperProvider, Provider managerProvider, Provider appContainersManagerProvider, Provider dataManagerProvider, Provider intervalInteractorDispatcherProvider) {
        this.mapperProvider = mapperProvider;
        this.managerProvider = managerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.intervalInteractorDispatcherProvider = intervalInteractorDispatcherProvider;
    }

    @Override
    public MinutesDurationInteractor get() {
        // Providers are queried left to right, mapper first and dispatcher last. Each result is
        // cast to the constructor's parameter type, so a mismatched binding fails before the
        // interactor exists.
        MinutesDurationInteractor minutesDurationInteractor = new MinutesDurationInteractor((MinutesDurationMapper) mapperProvider.get(), (MinutesDurationFormatterManager) managerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppIntervalInteractorDispatcher) intervalInteractorDispatcherProvider.get());
        return minutesDurationInteractor;
    }

}
