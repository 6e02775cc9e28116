/*
 * Builds a GroupCalendarInteractor from four stored Providers, resolving the mapper,
 * DataManagerProvider, DateFormatterManager and ApplicationStatus in that order on each get().
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.GroupCalendarMapper;
import com.quavodex.ses.scspt.model.DateFormatterManager;

public final class GroupCalendarInteractor_Factory implements Factory {
    private Provider applicationStatusProvider;
    private Provider dataManagerProvider;
    private Provider dateFormatterManagerProvider;
    private Provider mapperProvider;

    /**
     * The date formatter comes before application status here, the reverse of
     * FlexibleCalendarInteractor_Factory; passing them swapped compiles but throws
     * ClassCastException at the first get().
     */
    public GroupCalendarInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider dateFormatterManagerProvider, Provider applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.dateFormatterManagerProvider = dateFormatterManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    @Override
    public GroupCalendarInteractor get() {
        // Every call builds a new interactor; whether its dependencies are shared across calls
        // depends on what the Providers return.
        return new GroupCalendarInteractor((GroupCalendarMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (DateFormatterManager) this.dateFormatterManagerProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get());
    }
}
