/*
 * Builds FrameEventListAreaInteractor instances from a FrameEventListAreaMapper provider and an
 * ApplicationStatus provider. Both providers are stored untouched until get(), which resolves them
 * mapper first.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameEventListAreaMapper;

public final class FrameEventListAreaInteractor_Factory implements Factory<FrameEventListAreaInteractor> {
    private Provider<FrameEventListAreaMapper> mapperProvider;

    private Provider<ApplicationStatus> applicationStatusProvider;

    public FrameEventListAreaInteractor_Factory(Provider<FrameEventListAreaMapper> mapperProvider, Provider<ApplicationStatus> applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    /**
     * Returns a new interactor per call; a null provider fails here with NullPointerException, not
     * in the constructor.
     */
    @Override
    public FrameEventListAreaInteractor get() {
        return new FrameEventListAreaInteractor(this.mapperProvider.get(), this.applicationStatusProvider.get());
    }
}
