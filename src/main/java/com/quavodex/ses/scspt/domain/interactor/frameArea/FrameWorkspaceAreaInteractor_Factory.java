/*
 * Builds FrameWorkspaceAreaInteractor instances from an ApplicationStatus provider and a mapper
 * provider. The mapper type here is FrameActionsAreaMapper, not a workspace-named mapper, and it
 * is resolved together with the status on every get().
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameActionsAreaMapper;

public final class FrameWorkspaceAreaInteractor_Factory implements Factory<FrameWorkspaceAreaInteractor> {
    private Provider<FrameActionsAreaMapper> mapperProvider;

    private Provider<ApplicationStatus> applicationStatusProvider;

    public FrameWorkspaceAreaInteractor_Factory(Provider<FrameActionsAreaMapper> mapperProvider, Provider<ApplicationStatus> applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    /**
     * Returns a new interactor per call, passing the FrameActionsAreaMapper first and the
     * ApplicationStatus second.
     */
    @Override
    public FrameWorkspaceAreaInteractor get() {
        return new FrameWorkspaceAreaInteractor(this.mapperProvider.get(), this.applicationStatusProvider.get());
    }
}
