/*
 * Builds an AppTableRowInteractor from five stored Providers, pulling on each get() a mapper, an
 * ApplicationStatus, a DataManagerProvider, an AppContainerInteractor and a Sender, in that order.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppTableRowMapper;

public final class AppTableRowInteractor_Factory implements Factory {
    private Provider appContainerInteractorProvider;
    private Provider applicationStatusProvider;
    private Provider dataManagerProvider;
    private Provider mapperProvider;
    private Provider senderProvider;

    /**
     * Parameter order is mapper, application status, data manager, container interactor, sender;
     * it differs from the alphabetical field order, so match it by position, not by the field
     * list.
     */
    public AppTableRowInteractor_Factory(Provider mapperProvider, Provider applicationStatusProvider, Provider dataManagerProvider, Provider appContainerInteractorProvider, Provider senderProvider) {
        this.mapperProvider = mapperProvider;
        this.applicationStatusProvider = applicationStatusProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainerInteractorProvider = appContainerInteractorProvider;
        this.senderProvider = senderProvider;
    }

    @Override
    public AppTableRowInteractor get() {
        // Every call makes a new interactor and queries all five providers again.
        return new AppTableRowInteractor((AppTableRowMapper) this.mapperProvider.get(), (ApplicationStatus) this.applicationStatusProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerInteractor) this.appContainerInteractorProvider.get(), (Sender) this.senderProvider.get());
    }
}
