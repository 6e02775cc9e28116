package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.DateGanttMapper;

/**
 * Builds DateGanttInteractor from a single mapper provider held in a final field.
 */
public final class DateGanttInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    public DateGanttInteractor_Factory(a_2 provider) {
        this.mapperProvider = provider;
    }

    @Override
    public DateGanttInteractor get() {
        // A fresh interactor per call, wrapping whatever mapper the provider returns.
        return new DateGanttInteractor((DateGanttMapper) this.mapperProvider.get());
    }
}
