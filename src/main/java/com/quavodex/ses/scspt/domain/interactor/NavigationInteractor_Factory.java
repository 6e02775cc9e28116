/*
 * Dagger factory that builds a NavigationInteractor from five dependencies on every get call.
 * These are application status, the soft-keyboard interactor, the data manager provider, an
 * AppContainerDecorator and the main coroutine dispatcher. The constructor only stores the
 * providers, and nothing is fetched until get.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;

public final class NavigationInteractor_Factory implements Factory {
    private Provider applicationStatusProvider;

    /**
     * Yields a SoftKeyboardInteractor, which SoftKeyboardInteractor_Factory in this package can
     * build.
     */
    private Provider keyboardInteractorProvider;

    private Provider dataManagerProvider;

    /**
     * Despite its name, this provider must yield an AppContainerDecorator, not an
     * AppContainersManager.
     */
    private Provider appContainersManagerProvider;

    private Provider mainDispatcherProvider;

    public NavigationInteractor_Factory(Provider applicationStatusProvider, Provider keyboardInteractorProvider, Provider dataManagerProvider, Provider appContainersManagerProvider, Provider mainDispatcherProvider) {
        this.applicationStatusProvider = applicationStatusProvider;
        this.keyboardInteractorProvider = keyboardInteractorProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.appContainersManagerProvider = appContainersManagerProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
    }

    @Override public NavigationInteractor get() {
        // Providers are read in constructor order, and each cast throws ClassCastException if the
        // provider yields the wrong type.
        return new NavigationInteractor((ApplicationStatus) applicationStatusProvider.get(), (SoftKeyboardInteractor) keyboardInteractorProvider.get(), (DataManagerProvider) dataManagerProvider.get(), (AppContainerDecorator) appContainersManagerProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get());
    }
}
