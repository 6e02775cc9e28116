/*
 * Builds a FlexibleCalendarInteractor from four stored Providers, resolving a mapper, a
 * DataManagerProvider, an ApplicationStatus and a DateFormatterManager in that order on each
 * get().
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.FlexibleCalendarMapper;
import com.quavodex.ses.scspt.model.DateFormatterManager;

public final class FlexibleCalendarInteractor_Factory implements Factory {
    private Provider applicationStatusProvider;
    private Provider dataManagerProvider;
    private Provider dateFormatterManagerProvider;
    private Provider mapperProvider;

    /**
     * It takes the same four dependency types as GroupCalendarInteractor_Factory, but with
     * application status before the date formatter, so wiring copied from one to the other breaks
     * at the casts.
     */
    public FlexibleCalendarInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider applicationStatusProvider, Provider dateFormatterManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    }

    @Override
    public FlexibleCalendarInteractor get() {
        // Each call re-queries all four providers and builds a new interactor.
        return new FlexibleCalendarInteractor((FlexibleCalendarMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get(), (DateFormatterManager) this.dateFormatterManagerProvider.get());
    }
}
