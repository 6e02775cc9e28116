/*
 * Dagger factory that builds a new MeasurementInteractor on each get call from the
 * ApplicationStatus its provider returns.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;

public final class MeasurementInteractor_Factory implements Factory {
    private final Provider applicationStatusProvider;

    @Override public MeasurementInteractor get() {
        // Whether interactors share one ApplicationStatus depends on the provider, not on this
        // factory.
        return new MeasurementInteractor((ApplicationStatus) applicationStatusProvider.get());
    }

    public MeasurementInteractor_Factory(Provider applicationStatusProvider) {
        this.applicationStatusProvider = applicationStatusProvider;
    }
}
