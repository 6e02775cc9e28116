package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.ConnectionQualityStatus;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.data.repository.StatusBarRepository;
import com.quavodex.ses.scspt.domain.mapper.StatusBarModelMapper;
import com.quavodex.ses.scspt.model.DeputyManager;
import com.quavodex.ses.scspt.model.LoggingManager;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class StatusBarInteractor_Factory implements c_2 {
    private a_2 repoProvider;

    private a_2 mapperProvider;

    private a_2 appContainersManagerProvider;

    private a_2 dataManagerProvider;

    private a_2 deputyManagerProvider;

    private a_2 applicationStatusProvider;

    private a_2 connectionQualityProvider;

    private a_2 loggingManagerProvider;

    /**
     * Eight providers are resolved on each get() and passed in constructor order; the connection
     * quality provider yields ConnectionQualityStatus and the container manager provider yields
     * AppContainerDecorator. A binding of another type throws ClassCastException at its cast, and
     * any reordering of the StatusBarInteractor constructor needs the same change here.
     */
    @Override public StatusBarInteractor get() {
        return new StatusBarInteractor((StatusBarRepository) repoProvider.get(), (StatusBarModelMapper) mapperProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (DeputyManager) deputyManagerProvider.get(), (ApplicationStatus) applicationStatusProvider.get(), (ConnectionQualityStatus) connectionQualityProvider.get(), (LoggingManager) loggingManagerProvider.get());
    }

}
