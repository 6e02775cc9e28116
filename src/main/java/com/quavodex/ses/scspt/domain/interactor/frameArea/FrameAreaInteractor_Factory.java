/*
 * Builds FrameAreaInteractor instances from a FrameAreaMapper provider and an ApplicationStatus
 * provider. Both are resolved on every get(), with the mapper passed first and the status second.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameAreaMapper;

public final class FrameAreaInteractor_Factory implements Factory<FrameAreaInteractor> {
    private Provider<FrameAreaMapper> mapperProvider;

    private Provider<ApplicationStatus> applicationStatusProvider;

    public FrameAreaInteractor_Factory(Provider<FrameAreaMapper> mapperProvider, Provider<ApplicationStatus> applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    /**
     * Each call constructs a separate interactor, even when the providers hand back the same
     * objects.
     */
    @Override
    public FrameAreaInteractor get() {
        return new FrameAreaInteractor(this.mapperProvider.get(), this.applicationStatusProvider.get());
    }
}
