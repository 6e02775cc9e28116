/*
 * Supplies InfoEmployeeInteractor objects for Dagger. It holds providers for the application
 * status, the deputy manager and the mapper, and looks them up only inside get().
 */
package com.quavodex.ses.scspt.domain.interactor.infoEmployee;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.InfoEmployeeMapper;
import com.quavodex.ses.scspt.model.DeputyManager;

public final class InfoEmployeeInteractor_Factory implements Factory {
    private Provider applicationStatusProvider;
    private Provider deputyManagerProvider;
    private Provider mapperProvider;

    public InfoEmployeeInteractor_Factory(Provider applicationStatusProvider, Provider deputyManagerProvider, Provider mapperProvider) {
        this.applicationStatusProvider = applicationStatusProvider;
        this.deputyManagerProvider = deputyManagerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public InfoEmployeeInteractor get() {
        // Each call resolves the three providers in argument order and returns a fresh interactor.
        // Whether the dependencies are shared between interactors depends on the providers
        // themselves.
        InfoEmployeeInteractor infoEmployeeInteractor = new InfoEmployeeInteractor((ApplicationStatus) applicationStatusProvider.get(), (DeputyManager) deputyManagerProvider.get(), (InfoEmployeeMapper) mapperProvider.get());
        return infoEmployeeInteractor;
    }

}
