package com.quavodex.ses.scspt.domain.interactor.time;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher;
import com.quavodex.ses.scspt.domain.mapper.time.MinutesDurationMapper;
import com.quavodex.ses.scspt.model.MinutesDurationFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds a MinutesDurationInteractor from the mapper, formatter, container, data manager and
 * dispatcher providers.
 */
public final class MinutesDurationInteractor_Factory implements c_2 {
    private a_2 mapperProvider;

    private a_2 managerProvider;

    private a_2 appContainersManagerProvider;

    private a_2 dataManagerProvider;

    private a_2 intervalInteractorDispatcherProvider;

    @Override
    public MinutesDurationInteractor get() {
        // The order is mapper, formatter, container decorator, data manager, dispatcher. Swapping
        // the two managers would compile but fail at the casts at runtime.
        MinutesDurationInteractor minutesDurationInteractor = new MinutesDurationInteractor((MinutesDurationMapper) mapperProvider.get(), (MinutesDurationFormatterManager) managerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppIntervalInteractorDispatcher) intervalInteractorDispatcherProvider.get());
        return minutesDurationInteractor;
    }

}
