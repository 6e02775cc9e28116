package com.quavodex.ses.scspt.domain.interactor.time;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProviderImpl;
import com.quavodex.ses.scspt.domain.mapper.time.AppTimeOfDayIntervalMapper;
import com.quavodex.ses.scspt.model.TimeOfDayFormatterManager;
import com.quavodex.ses.scspt.model.TimeOfDayIntervalFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds an AppTimeOfDayIntervalInteractor from the interval formatter, time formatter, data,
 * container and mapper providers.
 */
public final class AppTimeOfDayIntervalInteractor_Factory implements c_2 {
    private a_2 intervalFormatterManagerProvider;
    private a_2 providerProvider;
    private a_2 timeOfDayFormatterManagerProvider;
    private a_2 appContainersManagerProvider;
    private a_2 timeOfDayIntervalMapperProvider;

    @Override
    public AppTimeOfDayIntervalInteractor get() {
        // providerProvider must supply the concrete DataManagerProviderImpl, not just any
        // DataManagerProvider, or this cast fails. The time-of-day formatter comes second, ahead
        // of the data manager.
        AppTimeOfDayIntervalInteractor appTimeOfDayIntervalInteractor = new AppTimeOfDayIntervalInteractor((TimeOfDayIntervalFormatterManager) intervalFormatterManagerProvider.get(), (TimeOfDayFormatterManager) timeOfDayFormatterManagerProvider.get(), (DataManagerProviderImpl) providerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (AppTimeOfDayIntervalMapper) timeOfDayIntervalMapperProvider.get());
        return appTimeOfDayIntervalInteractor;
    }

}
