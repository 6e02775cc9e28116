package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppTableRowMapper;

/**
 * Builds AppTableRowInteractor from five providers covering mapper, status, data manager,
 * container interactor and sender.
 */
public final class AppTableRowInteractor_Factory implements c_2 {
    private a_2 appContainerInteractorProvider;
    private a_2 applicationStatusProvider;
    private a_2 dataManagerProvider;
    private a_2 mapperProvider;
    private a_2 senderProvider;

    @Override
    public AppTableRowInteractor get() {
        // Constructor order is mapper, application status, data manager, container interactor,
        // sender; status is cast to the concrete ApplicationStatus.
        return new AppTableRowInteractor((AppTableRowMapper) this.mapperProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerInteractor) this.appContainerInteractorProvider.get(), (Sender) this.senderProvider.get());
    }
}
