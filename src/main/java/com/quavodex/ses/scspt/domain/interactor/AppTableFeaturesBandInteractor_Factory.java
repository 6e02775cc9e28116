/*
 * Builds an AppTableFeaturesBandInteractor by holding three Providers and resolving a mapper, a
 * DataManagerProvider and an AppContainerRepository from them on each get() call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppTableFeaturesBandMapper;

public final class AppTableFeaturesBandInteractor_Factory implements Factory {
    private Provider containerRepositoryProvider;
    private Provider dataManagerProvider;
    private Provider mapperProvider;

    /**
     * Constructor order is mapper, data manager, repository.
     */
    public AppTableFeaturesBandInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider containerRepositoryProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.containerRepositoryProvider = containerRepositoryProvider;
    }

    @Override
    public AppTableFeaturesBandInteractor get() {
        // Each get() yields a new interactor; whether the three dependencies are shared between
        // calls depends only on what each Provider returns.
        return new AppTableFeaturesBandInteractor((AppTableFeaturesBandMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerRepository) this.containerRepositoryProvider.get());
    }
}
