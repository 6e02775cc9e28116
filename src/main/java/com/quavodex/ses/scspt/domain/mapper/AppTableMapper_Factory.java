/*
 * Builds an AppTableMapper on each get from an AppContainersManager and an AppContainerInteractor,
 * each read from its own provider.
 */
package com.quavodex.ses.scspt.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.singletons.AppContainersManager;

public final class AppTableMapper_Factory implements Factory {
    private Provider appContainerInteractorProvider;
    private Provider appContainersManagerProvider;

    /**
     * The interactor provider comes first here, but get passes the manager first, because the two
     * constructors order their parameters differently.
     */
    public AppTableMapper_Factory(Provider appContainerInteractorProvider, Provider appContainersManagerProvider) {
        this.appContainerInteractorProvider = appContainerInteractorProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
    }

    @Override
    public AppTableMapper get() {
        // Swapping these arguments would not compile, since the two types are cast separately.
        return new AppTableMapper((AppContainersManager) this.appContainersManagerProvider.get(), (AppContainerInteractor) this.appContainerInteractorProvider.get());
    }
}
