/*
 * Supplies MinutesDurationIntervalInteractor objects for Dagger. It holds providers for the data
 * manager, the minutes-duration interval manager, the container decorator and the interval mapper,
 * and follows the same argument order as the days-duration interval factory.
 */
package com.quavodex.ses.scspt.domain.interactor.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.time.AppMinutesDurationIntervalMapper;
import com.quavodex.ses.scspt.model.MinutesDurationIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class MinutesDurationIntervalInteractor_Factory implements Factory {

    private Provider dataManagerProvider;

    private Provider minutesDurationIntervalManagerProvider;

    private Provider appContainersManagerProvider;

    private Provider mapperProvider;

    public MinutesDurationIntervalInteractor_Factory(Provider dataManagerProvider, Provider minutesDurationIntervalManagerProvider, Provider appContainersManagerProvider, Provider mapperProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.minutesDurationIntervalManagerProvider = minutesDurationIntervalManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public MinutesDurationIntervalInteractor get() {
        // Each call resolves the four providers in argument order, data manager first and mapper
        // last. It casts each result and returns a new interactor, and a provider bound to the
        // wrong type raises ClassCastException here.
        MinutesDurationIntervalInteractor minutesDurationIntervalInteractor = new MinutesDurationIntervalInteractor((DataManagerProvider) dataManagerProvider.get(), (MinutesDurationIntervalManager) minutesDurationIntervalManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (AppMinutesDurationIntervalMapper) mapperProvider.get());
        return minutesDurationIntervalInteractor;
    }

}
