/*
 * Builds AppTimeOfDayInteractor objects for Dagger from six providers. These supply the
 * time-of-day formatter manager, the data manager, the container decorator, the mapper, the
 * container repository and the interval dispatcher. The constructor only records them, and get()
 * resolves all six on every call to create a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.mapper.time.TimeOfDayMapper;
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppTimeOfDayInteractor_Factory implements Factory {

    private Provider appContainerRepositoryProvider;

    private Provider appContainersManagerProvider;

    private Provider dataManagerProvider;

    private Provider mapperProvider;

    private Provider formatterManagerProvider;

    private Provider interactorDispatcherProvider;

    /**
     * Parameter order differs from the field declaration order above. Callers must pass providers
     * in this order, since each one is assigned by name to its matching field.
     */
    public AppTimeOfDayInteractor_Factory(Provider formatterManagerProvider, Provider dataManagerProvider, Provider appContainersManagerProvider, Provider mapperProvider, Provider appContainerRepositoryProvider, Provider interactorDispatcherProvider) {
        this.formatterManagerProvider = formatterManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.mapperProvider = mapperProvider;
        this.appContainerRepositoryProvider = appContainerRepositoryProvider;
        this.interactorDispatcherProvider = interactorDispatcherProvider;
    }

    @Override
    public AppTimeOfDayInteractor get() {
        // The argument order matches the interactor constructor, formatter manager first and
        // dispatcher last, and providers are queried in that order. The local name differs from
        // the type, but the returned object is an AppTimeOfDayInteractor.
        AppTimeOfDayInteractor appTimeInteractor = new AppTimeOfDayInteractor((TimeOfDayFormatterManager) formatterManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(),
                                                                              (TimeOfDayMapper) mapperProvider.get(), (AppContainerRepository) appContainerRepositoryProvider.get(), (AppIntervalInteractorDispatcher) interactorDispatcherProvider.get());
        return appTimeInteractor;
    }


}
