/*
 * Creates TableDashboardBasicInfoTextInteractor objects for Dagger from a single mapper provider,
 * which is stored at construction.
 */
package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.TableDashboardBasicInfoTextMapper;

public final class TableDashboardBasicInfoTextInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override
    public TableDashboardBasicInfoTextInteractor get() {
        // The mapper is resolved on every call rather than cached here, and each call returns a
        // new interactor.
        TableDashboardBasicInfoTextInteractor tableDashboardBasicInfoTextInteractor = new TableDashboardBasicInfoTextInteractor((TableDashboardBasicInfoTextMapper) mapperProvider.get());
        return tableDashboardBasicInfoTextInteractor;
    }

    public TableDashboardBasicInfoTextInteractor_Factory(Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
