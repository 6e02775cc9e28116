/*
 * Builds FrameDashboardAreaInteractor instances from a FrameDashboardAreaMapper provider and an
 * ApplicationStatus provider. Both providers are stored untouched until get(), which resolves them
 * in that order.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameDashboardAreaMapper;

public final class FrameDashboardAreaInteractor_Factory implements Factory<FrameDashboardAreaInteractor> {
    private Provider<FrameDashboardAreaMapper> mapperProvider;

    private Provider<ApplicationStatus> applicationStatusProvider;

    public FrameDashboardAreaInteractor_Factory(Provider<FrameDashboardAreaMapper> mapperProvider, Provider<ApplicationStatus> applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    /**
     * Returns a new interactor per call; a null provider fails here with NullPointerException, not
     * in the constructor.
     */
    @Override
    public FrameDashboardAreaInteractor get() {
        return new FrameDashboardAreaInteractor(this.mapperProvider.get(), this.applicationStatusProvider.get());
    }
}
