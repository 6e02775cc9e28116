package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.DashboardBasicInfoTextEntryMapper;

/**
 * Builds a DashboardBasicInfoTextEntryInteractor from a mapper provider that is fixed at
 * construction.
 */
public final class DashboardBasicInfoTextEntryInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override
    public DashboardBasicInfoTextEntryInteractor get() {
        // The mapper is fetched on each call. A provider returning another type fails at this
        // cast.
        DashboardBasicInfoTextEntryInteractor dashboardBasicInfoTextEntryInteractor = new DashboardBasicInfoTextEntryInteractor((DashboardBasicInfoTextEntryMapper) mapperProvider.get());
        return dashboardBasicInfoTextEntryInteractor;
    }

    public DashboardBasicInfoTextEntryInteractor_Factory(
            a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
