/*
 * Builds an AppSelectOneInteractor by storing three Providers and, on each get(), casting their
 * values to the mapper, DataManagerProvider and AppContainerRepository the constructor expects.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppSelectOneMapper;

public final class AppSelectOneInteractor_Factory implements Factory {
    private Provider appContainerRepositoryProvider;
    private Provider dataManagerProvider;
    private Provider mapperProvider;

    public AppSelectOneInteractor_Factory(Provider mapperProvider, Provider dataManagerProvider, Provider appContainerRepositoryProvider) {
        this.mapperProvider = mapperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainerRepositoryProvider = appContainerRepositoryProvider;
    }

    @Override
    public AppSelectOneInteractor get() {
        // Java evaluates arguments left to right, so the mapper provider is queried first; a
        // provider that yields another type fails here with ClassCastException.
        return new AppSelectOneInteractor((AppSelectOneMapper) this.mapperProvider.get(), (DataManagerProvider) this.dataManagerProvider.get(), (AppContainerRepository) this.appContainerRepositoryProvider.get());
    }
}
