/*
 * Holds one Provider and creates a new DateGanttInteractor around the DateGanttMapper it returns
 * each time get() runs.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.DateGanttMapper;

public final class DateGanttInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    /**
     * The provider is stored as is, so a null one fails only in get().
     */
    public DateGanttInteractor_Factory(Provider provider) {
        this.mapperProvider = provider;
    }

    @Override
    public DateGanttInteractor get() {
        return new DateGanttInteractor((DateGanttMapper) this.mapperProvider.get());
    }
}
