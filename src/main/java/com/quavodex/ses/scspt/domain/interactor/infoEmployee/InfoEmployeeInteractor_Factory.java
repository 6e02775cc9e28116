package com.quavodex.ses.scspt.domain.interactor.infoEmployee;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.InfoEmployeeMapper;
import com.quavodex.ses.scspt.model.DeputyManager;

/**
 * Builds an InfoEmployeeInteractor from the status, deputy and mapper providers.
 */
public final class InfoEmployeeInteractor_Factory implements c_2 {
    private a_2 applicationStatusProvider;
    private a_2 deputyManagerProvider;
    private a_2 mapperProvider;

    @Override
    public InfoEmployeeInteractor get() {
        // Arguments must stay in the constructor's order: status, deputy manager, mapper. A new
        // instance is returned on every call.
        InfoEmployeeInteractor infoEmployeeInteractor = new InfoEmployeeInteractor((ApplicationStatus) applicationStatusProvider.get(), (DeputyManager) deputyManagerProvider.get(), (InfoEmployeeMapper) mapperProvider.get());
        return infoEmployeeInteractor;
    }

}
