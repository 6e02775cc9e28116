/*
 * Builds AppDaysDurationInteractor objects for Dagger from five providers. These cover the data
 * manager, the days-duration formatter manager, the mapper, the container decorator and the
 * interval dispatcher, which is the type that AppIntervalInteractorDispatcher_Factory constructs.
 * The constructor stores the providers. get() resolves them in constructor-argument order and
 * passes the results, cast to their expected types, into a new interactor.
 */
package com.quavodex.ses.scspt.domain.interactor.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.mapper.time.DaysDurationMapper;
import com.quavodex.ses.scspt.model.DaysDurationFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppDaysDurationInteractor_Factory implements Factory {
    /**
     * Fields are assigned only in the constructor, and get() reads them there.
     */
    private Provider dataManagerProvider;

    private Provider daysDurationFormatterManagerProvider;

    private Provider daysDurationMapperProvider;

    private Provider appContainersManagerProvider;

    private Provider intervalInteractorDispatcherProvider;

    public AppDaysDurationInteractor_Factory(Provider dataManagerProvider, Provider daysDurationFormatterManagerProvider, Provider daysDurationMapperProvider, Provider appContainersManagerProvider, Provider intervalInteractorDispatcherProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.daysDurationFormatterManagerProvider = daysDurationFormatterManagerProvider;
        this.daysDurationMapperProvider = daysDurationMapperProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.intervalInteractorDispatcherProvider = intervalInteractorDispatcherProvider;
    }

    @Override
    public AppDaysDurationInteractor get() {
        // Arguments run left to right, so the data manager is fetched first and the dispatcher
        // last. Each cast must match the provider's binding, or a ClassCastException is thrown
        // before the interactor is created.
        AppDaysDurationInteractor appDaysDurationInteractor = new AppDaysDurationInteractor((DataManagerProvider) dataManagerProvider.get(), (DaysDurationFormatterManager) daysDurationFormatterManagerProvider.get(), (DaysDurationMapper) daysDurationMapperProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (AppIntervalInteractorDispatcher) intervalInteractorDispatcherProvider.get());
        return appDaysDurationInteractor;
    }

}
