/*
 * Builds a DailyCalendarInteractor from five stored Providers, one of which supplies another
 * interactor, ToolbarInteractor. Each get() resolves the mapper, data manager, application status,
 * toolbar interactor and date formatter, in that order.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.DailyCalendarMapper;
import com.quavodex.ses.scspt.model.DateFormatterManager;

public final class DailyCalendarInteractor_Factory implements Factory {
    private Provider applicationStatusProvider;
    private Provider dataManagerProvider;
    private Provider dateFormatterManagerProvider;
    private Provider mapperProvider;
    /**
     * Yields a ToolbarInteractor, so each DailyCalendarInteractor receives whatever toolbar
     * interactor instance this Provider hands out.
     */
    private Provider toolbarInteractorProvider;

    /**
     * Application status comes before the toolbar interactor and the date formatter comes last,
     * unlike GroupCalendarInteractor_Factory; match the providers by position.
     */
    public DailyCalendarInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider applicationStatusProvider, Provider toolbarInteractorProvider, Provider dateFormatterManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.toolbarInteractorProvider = toolbarInteractorProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
    }

    @Override
    public DailyCalendarInteractor get() {
        return new DailyCalendarInteractor((DailyCalendarMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get(), (ToolbarInteractor) this.toolbarInteractorProvider.get(), (DateFormatterManager) this.dateFormatterManagerProvider.get());
    }
}
