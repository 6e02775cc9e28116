package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;

/**
 * Creates a MeasurementInteractor per get() call; the provider's value is cast to
 * ApplicationStatus, so a mismatched binding fails here.
 */
public final class MeasurementInteractor_Factory implements c_2 {
    private final a_2 applicationStatusProvider;

    @Override public MeasurementInteractor get() {
        return new MeasurementInteractor((ApplicationStatus) applicationStatusProvider.get());
    }

    public MeasurementInteractor_Factory(a_2 applicationStatusProvider) {
        this.applicationStatusProvider = applicationStatusProvider;
    }
}
