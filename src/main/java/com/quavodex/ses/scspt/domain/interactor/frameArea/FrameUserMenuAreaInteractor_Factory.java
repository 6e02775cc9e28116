/*
 * Builds FrameUserMenuAreaInteractor instances from a FrameUserMenuAreaMapper provider and an
 * ApplicationStatus provider. Both providers are stored untouched until get(), which resolves them
 * mapper first.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameUserMenuAreaMapper;

public final class FrameUserMenuAreaInteractor_Factory implements Factory<FrameUserMenuAreaInteractor> {
    private Provider<FrameUserMenuAreaMapper> mapperProvider;

    private Provider<ApplicationStatus> applicationStatusProvider;

    public FrameUserMenuAreaInteractor_Factory(Provider<FrameUserMenuAreaMapper> mapperProvider, Provider<ApplicationStatus> applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    /**
     * Returns a new interactor per call; a null provider fails here with NullPointerException, not
     * in the constructor.
     */
    @Override
    public FrameUserMenuAreaInteractor get() {
        return new FrameUserMenuAreaInteractor(this.mapperProvider.get(), this.applicationStatusProvider.get());
    }
}
