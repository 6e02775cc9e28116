/*
 * Assembles AppSearchSelectViewModel instances from the AppSearchSelect data object the caller
 * passes. Six collaborators are pulled from the singleton component: a data manager provider, an
 * app container decorator, a date formatter manager, the application status, a search-select
 * connect manager and a search-select interactor. Every create call looks up each provider anew
 * through the stored switching provider and returns a new view model. The factory itself keeps
 * only that switching provider reference.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.AppSearchSelectAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.searchSelect.AppSearchSelectInteractor;
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchSelectViewModel;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$73 implements AppSearchSelectAssistedFactory {
    /**
     * This is the factory's only field, assigned in the constructor. All six dependencies of the
     * view model are reached through it when create runs.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$73(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The data object passed in goes first, followed by the six component-supplied collaborators
     * in constructor order. Nothing is computed here beyond fetching and casting each one.
     */
    @Override // com.quavodex.ses.scspt.di.assisted.AppSearchSelectAssistedFactory
    public final AppSearchSelectViewModel create(AppSearchSelect appContainer) {
        // getSingletonCImpl is called once per argument instead of being held in a local. Every
        // call receives the same switching provider. The decorator argument is read from the
        // provider named for the app containers manager, and the cast adapts that result to the
        // AppContainerDecorator parameter.
        return new AppSearchSelectViewModel((AppSearchSelect) appContainer,
                (DataManagerProvider) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDataManagerProviderImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (AppContainerDecorator) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppContainersManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (DateFormatterManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateFormatterManagerImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (IApplicationStatus) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getApplicationStatusProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (SearchSelectConnectManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSearchSelectConnectManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (AppSearchSelectInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppSearchSelectInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
