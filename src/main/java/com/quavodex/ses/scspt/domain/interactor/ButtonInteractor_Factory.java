package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppButtonMapper;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

/**
 * Builds ButtonInteractor from five providers; appContainersManagerProvider supplies an
 * AppContainerDecorator.
 */
public final class ButtonInteractor_Factory implements c_2 {
    private a_2 appContainersManagerProvider;
    private a_2 applicationStatusProvider;
    private a_2 dataManagerProvider;
    private a_2 mapperProvider;
    private a_2 offlineFormDataManagerProvider;

    @Override
    public ButtonInteractor get() {
        // Order is mapper, data manager, decorator, offline form data manager, status; status is
        // typed as the IApplicationStatus interface here.
        return new ButtonInteractor((AppButtonMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerDecorator) this.appContainersManagerProvider.get(), (OfflineFormDataManager) this.offlineFormDataManagerProvider.get(), (IApplicationStatus) this.applicationStatusProvider.get());
    }
}
