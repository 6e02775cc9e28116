package com.quavodex.ses.scspt.domain.interactor.time;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.mapper.time.AppMinutesDurationIntervalMapper;
import com.quavodex.ses.scspt.model.MinutesDurationIntervalManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds a MinutesDurationIntervalInteractor from the data, interval manager, container and mapper
 * providers.
 */
public final class MinutesDurationIntervalInteractor_Factory implements c_2 {

    private a_2 dataManagerProvider;

    private a_2 minutesDurationIntervalManagerProvider;

    private a_2 appContainersManagerProvider;

    private a_2 mapperProvider;

    @Override
    public MinutesDurationIntervalInteractor get() {
        // Arguments follow field order: data manager, interval manager, container decorator,
        // mapper. A new interactor is created on each call.
        MinutesDurationIntervalInteractor minutesDurationIntervalInteractor = new MinutesDurationIntervalInteractor((DataManagerProvider) dataManagerProvider.get(), (MinutesDurationIntervalManager) minutesDurationIntervalManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (AppMinutesDurationIntervalMapper) mapperProvider.get());
        return minutesDurationIntervalInteractor;
    }

}
