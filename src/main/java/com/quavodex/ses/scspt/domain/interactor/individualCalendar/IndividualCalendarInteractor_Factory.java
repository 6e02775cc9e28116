/*
 * Builds an IndividualCalendarInteractor on demand from four injected providers, serving as its
 * Dagger Factory. The constructor only stores the providers. Nothing is resolved until get() runs,
 * and each get() call builds a new interactor from whatever the providers return at that moment.
 */
package com.quavodex.ses.scspt.domain.interactor.individualCalendar;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendarMapper;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class IndividualCalendarInteractor_Factory implements Factory {
    private Provider mapperProvider;
    private Provider dataManagerProvider;
    private Provider appContainersManagerProvider;
    private Provider applicationStatusProvider;

    public IndividualCalendarInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider appContainersManagerProvider, Provider applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    @Override
    public IndividualCalendarInteractor get() {
        // Java evaluates arguments left to right, so the mapper provider is queried first and the
        // application-status provider last. A provider that yields some other type fails here with
        // ClassCastException.
        IndividualCalendarInteractor individualCalendarInteractor = new IndividualCalendarInteractor((IndividualCalendarMapper) mapperProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get());
        return individualCalendarInteractor;
    }

}
