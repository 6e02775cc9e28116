/*
 * Creates DashboardBasicInfoTextEntryInteractor objects for Dagger. The only dependency is a
 * mapper, obtained from a provider held in a final field.
 */
package com.quavodex.ses.scspt.domain.interactor.tableDashboardInfoText;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.mapper.tableDashboardInfoText.DashboardBasicInfoTextEntryMapper;

public final class DashboardBasicInfoTextEntryInteractor_Factory implements Factory {
    private final Provider mapperProvider;

    @Override
    public DashboardBasicInfoTextEntryInteractor get() {
        // Each call asks the provider for a mapper, casts it to DashboardBasicInfoTextEntryMapper
        // and builds a new interactor around it.
        DashboardBasicInfoTextEntryInteractor dashboardBasicInfoTextEntryInteractor = new DashboardBasicInfoTextEntryInteractor((DashboardBasicInfoTextEntryMapper) mapperProvider.get());
        return dashboardBasicInfoTextEntryInteractor;
    }

    public DashboardBasicInfoTextEntryInteractor_Factory(
            Provider mapperProvider) {
        this.mapperProvider = mapperProvider;
    }
}
