package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.TableDashboardBasicInfoTextMapper;

/**
 * Builds a TableDashboardBasicInfoTextInteractor from a mapper provider that is fixed at
 * construction.
 */
public final class TableDashboardBasicInfoTextInteractor_Factory implements c_2 {
    private final a_2 mapperProvider;

    @Override
    public TableDashboardBasicInfoTextInteractor get() {
        // Each call returns a new interactor built with whatever the mapper provider supplies at
        // that moment.
        TableDashboardBasicInfoTextInteractor tableDashboardBasicInfoTextInteractor = new TableDashboardBasicInfoTextInteractor((TableDashboardBasicInfoTextMapper) mapperProvider.get());
        return tableDashboardBasicInfoTextInteractor;
    }

    public TableDashboardBasicInfoTextInteractor_Factory(a_2 mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
