package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;
import M6.a_2;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppTableDashboardDonutChartMapper;

/**
 * Builds AppTableDashboardDonutChartInteractor from a mapper provider and a container repository
 * provider.
 */
public final class AppTableDashboardDonutChartInteractor_Factory implements c_2 {
    private a_2 containerRepositoryProvider;
    private a_2 mapperProvider;

    @Override
    public AppTableDashboardDonutChartInteractor get() {
        // Mapper goes first, repository second; the casts throw ClassCastException if a provider
        // returns an unexpected type.
        return new AppTableDashboardDonutChartInteractor((AppTableDashboardDonutChartMapper) this.mapperProvider.get(), (AppContainerRepository) this.containerRepositoryProvider.get());
    }
}
