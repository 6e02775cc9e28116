/*
 * Supplies AppDaysDurationIntervalInteractor objects for Dagger. It holds providers for the data
 * manager, the days-duration interval manager, the container decorator and the interval mapper.
 * Nothing is looked up until get() is called, and each call returns a separate interactor.
 */
package com.quavodex.ses.scspt.domain.interactor.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.time.AppDaysDurationIntervalMapper;
import com.quavodex.ses.scspt.model.DaysDurationIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class AppDaysDurationIntervalInteractor_Factory implements Factory {
    private Provider dataManagerProvider;
    private Provider daysDurationIntervalManagerProvider;
    private Provider appContainersManagerProvider;
    private Provider mapperProvider;

    public AppDaysDurationIntervalInteractor_Factory(Provider dataManagerProvider, Provider daysDurationIntervalManagerProvider, Provider appContainersManagerProvider, Provider mapperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.daysDurationIntervalManagerProvider = daysDurationIntervalManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AppDaysDurationIntervalInteractor get() {
        // The providers are queried in parameter order, data manager first and mapper last. The
        // results are cast to the interactor's constructor types, so a provider bound to another
        // type throws ClassCastException here.
        AppDaysDurationIntervalInteractor appDaysDurationIntervalInteractor = new AppDaysDurationIntervalInteractor((DataManagerProvider) dataManagerProvider.get(), (DaysDurationIntervalManager) daysDurationIntervalManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (AppDaysDurationIntervalMapper) mapperProvider.get());
        return appDaysDurationIntervalInteractor;
    }

}
