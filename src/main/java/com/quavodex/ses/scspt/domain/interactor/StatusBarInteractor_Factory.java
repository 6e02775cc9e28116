/*
 * Dagger factory that builds a StatusBarInteractor from eight dependencies on every get call.
 * These are the status-bar repository and model mapper, an AppContainerDecorator, the data manager
 * provider, the deputy manager, application status, connection-quality status and the logging
 * manager. Nothing is fetched until get, so the providers may be supplied before their values
 * exist.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.repository.StatusBarRepository;
import com.quavodex.ses.scspt.domain.mapper.StatusBarModelMapper;
import com.quavodex.ses.scspt.model.DeputyManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class StatusBarInteractor_Factory implements Factory {
    private Provider repoProvider;

    private Provider mapperProvider;

    /**
     * Despite its name, this provider must yield an AppContainerDecorator.
     */
    private Provider appContainersManagerProvider;

    private Provider dataManagerProvider;

    private Provider deputyManagerProvider;

    private Provider applicationStatusProvider;

    /**
     * Yields a ConnectionQualityStatus.
     */
    private Provider connectionQualityProvider;

    private Provider loggingManagerProvider;

    /**
     * Argument order must match the StatusBarInteractor constructor. The raw Provider types let a
     * swapped pair compile, and the error only appears when get casts.
     */
    public StatusBarInteractor_Factory(Provider repoProvider, Provider mapperProvider, Provider appContainersManagerProvider, Provider dataManagerProvider, Provider deputyManagerProvider, Provider applicationStatusProvider, Provider connectionQualityProvider, Provider loggingManagerProvider) {
        this.repoProvider = repoProvider;
        this.mapperProvider = mapperProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.deputyManagerProvider = deputyManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.connectionQualityProvider = connectionQualityProvider;
        this.loggingManagerProvider = loggingManagerProvider;
    }

    @Override public StatusBarInteractor get() {
        // All eight providers are read in field order on each call. Whether the interactors share
        // dependencies is decided by the providers.
        return new StatusBarInteractor((StatusBarRepository) repoProvider.get(), (StatusBarModelMapper) mapperProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (DeputyManager) deputyManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get(), (ConnectionQualityStatus) connectionQualityProvider.get(), (LoggingManager) loggingManagerProvider.get());
    }

}
