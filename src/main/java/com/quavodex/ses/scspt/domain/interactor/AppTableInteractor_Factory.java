/*
 * Builds an AppTableInteractor from four stored Providers, resolving on each get() a mapper, an
 * AppContainerInteractor, an AppContainerRepository and a DataManagerProvider, in that order.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.AppTableMapper;

public final class AppTableInteractor_Factory implements Factory {
    private Provider appContainerInteractorProvider;
    /**
     * Despite its name, this provider's value is cast to AppContainerRepository in get().
     */
    private Provider containersManagerProvider;
    private Provider dataManagerProvider;
    private Provider mapperProvider;

    public AppTableInteractor_Factory(Provider mapperProvider, Provider appContainerInteractorProvider, Provider containersManagerProvider, Provider dataManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.appContainerInteractorProvider = appContainerInteractorProvider;
        this.containersManagerProvider = containersManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AppTableInteractor get() {
        // A new interactor is built per call; the repository comes from containersManagerProvider
        // as the third constructor argument.
        return new AppTableInteractor((AppTableMapper) this.mapperProvider.get(), (AppContainerInteractor) this.appContainerInteractorProvider.get(), (AppContainerRepository) this.containersManagerProvider.get(), (DataManagerProvider) this.dataManagerProvider.get());
    }
}
