package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.FlexibleCalendarMapper;
import com.quavodex.ses.scspt.model.DateFormatterManager;

/**
 * Builds FlexibleCalendarInteractor from mapper, data manager, status and date formatter
 * providers.
 */
public final class FlexibleCalendarInteractor_Factory implements c_2 {
    private a_2 applicationStatusProvider;
    private a_2 dataManagerProvider;
    private a_2 dateFormatterManagerProvider;
    private a_2 mapperProvider;

    @Override
    public FlexibleCalendarInteractor get() {
        // Order is mapper, data manager, status, formatter; GroupCalendarInteractor takes
        // formatter before status, so keep these distinct.
        return new FlexibleCalendarInteractor((FlexibleCalendarMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get(), (DateFormatterManager) this.dateFormatterManagerProvider.get());
    }
}
