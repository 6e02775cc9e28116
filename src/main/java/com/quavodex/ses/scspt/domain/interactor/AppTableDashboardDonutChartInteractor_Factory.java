/*
 * Builds an AppTableDashboardDonutChartInteractor from two stored Providers, reading a mapper and
 * an AppContainerRepository from them each time get() runs.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppTableDashboardDonutChartMapper;

public final class AppTableDashboardDonutChartInteractor_Factory implements Factory {
    private Provider containerRepositoryProvider;
    private Provider mapperProvider;

    /**
     * The mapper comes first and the repository second; get() keeps the same order, so each
     * provider reaches the constructor slot of its own type.
     */
    public AppTableDashboardDonutChartInteractor_Factory(Provider mapperProvider, Provider containerRepositoryProvider) {
        this.mapperProvider = mapperProvider;
        this.containerRepositoryProvider = containerRepositoryProvider;
    }

    @Override
    public AppTableDashboardDonutChartInteractor get() {
        return new AppTableDashboardDonutChartInteractor((AppTableDashboardDonutChartMapper) this.mapperProvider.get(), (AppContainerRepository) this.containerRepositoryProvider.get());
    }
}
