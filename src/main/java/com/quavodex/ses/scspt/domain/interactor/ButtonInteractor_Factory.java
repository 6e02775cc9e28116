/*
 * Builds a ButtonInteractor from five stored Providers: a mapper, a DataManagerProvider, an
 * AppContainerDecorator, an OfflineFormDataManager and an IApplicationStatus, resolved in that
 * order on each get().
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.backend.OfflineFormDataManager;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.AppButtonMapper;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class ButtonInteractor_Factory implements Factory {
    /**
     * Its value is cast to AppContainerDecorator in get() and passed as the third constructor
     * argument.
     */
    private Provider appContainersManagerProvider;
    /**
     * Cast to the IApplicationStatus interface, unlike the ApplicationStatus class that other
     * factories here ask for, so any implementation the Provider returns is accepted.
     */
    private Provider applicationStatusProvider;
    private Provider dataManagerProvider;
    private Provider mapperProvider;
    private Provider offlineFormDataManagerProvider;

    /**
     * Callers must pass the providers in this parameter order, which differs from the field order.
     */
    public ButtonInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider appContainersManagerProvider, Provider offlineFormDataManagerProvider, Provider applicationStatusProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.offlineFormDataManagerProvider = offlineFormDataManagerProvider;
        this.applicationStatusProvider = applicationStatusProvider;
    }

    @Override
    public ButtonInteractor get() {
        return new ButtonInteractor((AppButtonMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerDecorator) this.appContainersManagerProvider.get(), (OfflineFormDataManager) this.offlineFormDataManagerProvider.get(), (IApplicationStatus) this.applicationStatusProvider.get());
    }
}
