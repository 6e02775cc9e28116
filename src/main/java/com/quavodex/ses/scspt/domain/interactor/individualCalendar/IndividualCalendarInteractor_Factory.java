package com.quavodex.ses.scspt.domain.interactor.individualCalendar;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendarMapper;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds an IndividualCalendarInteractor from four providers, one per constructor argument.
 */
public final class IndividualCalendarInteractor_Factory implements c_2 {
    private a_2 mapperProvider;
    private a_2 dataManagerProvider;
    private a_2 appContainersManagerProvider;
    private a_2 applicationStatusProvider;

    @Override
    public IndividualCalendarInteractor get() {
        // Each call asks every provider again and returns a new interactor. The casts follow the
        // constructor's parameter order, so a provider that returns another type throws
        // ClassCastException here.
        IndividualCalendarInteractor individualCalendarInteractor = new IndividualCalendarInteractor((IndividualCalendarMapper) mapperProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
        return individualCalendarInteractor;
    }

}
