package com.quavodex.ses.scspt.domain.interactor.time;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.time.AppDaysDurationIntervalMapper;
import com.quavodex.ses.scspt.model.DaysDurationIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds an AppDaysDurationIntervalInteractor from the data, interval manager, container and
 * mapper providers.
 */
public final class AppDaysDurationIntervalInteractor_Factory implements c_2 {
    private a_2 dataManagerProvider;
    private a_2 daysDurationIntervalManagerProvider;
    private a_2 appContainersManagerProvider;
    private a_2 mapperProvider;

    @Override
    public AppDaysDurationIntervalInteractor get() {
        // The constructor order differs from the field order: the mapper comes last, after the
        // container decorator. Each call builds a new interactor.
        AppDaysDurationIntervalInteractor appDaysDurationIntervalInteractor = new AppDaysDurationIntervalInteractor((DataManagerProvider) dataManagerProvider.get(), (DaysDurationIntervalManager) daysDurationIntervalManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (AppDaysDurationIntervalMapper) mapperProvider.get());
        return appDaysDurationIntervalInteractor;
    }

}
