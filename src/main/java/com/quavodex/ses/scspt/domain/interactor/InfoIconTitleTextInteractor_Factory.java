/*
 * Dagger factory that builds an InfoIconTitleTextInteractor from a mapper and a repository. Both
 * are pulled fresh from their providers on every get call.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.repository.AppContainerRepository;
import com.quavodex.ses.scspt.domain.mapper.InfoIconTitleTextMapper;

public final class InfoIconTitleTextInteractor_Factory implements Factory {
    private Provider appContainerInteractorProvider;
    private Provider mapperProvider;

    /**
     * Both arguments are raw Providers, so swapping them still compiles. The mistake would only
     * surface in get as a ClassCastException.
     */
    public InfoIconTitleTextInteractor_Factory(Provider mapperProvider, Provider appContainerInteractorProvider) {
        this.mapperProvider = mapperProvider;
        this.appContainerInteractorProvider = appContainerInteractorProvider;
    }

    @Override public InfoIconTitleTextInteractor get() {
        // Despite its name, appContainerInteractorProvider must yield an AppContainerRepository.
        // It is passed second, after the mapper.
        return new InfoIconTitleTextInteractor((InfoIconTitleTextMapper) mapperProvider.get(), (AppContainerRepository) appContainerInteractorProvider.get());
    }
}
