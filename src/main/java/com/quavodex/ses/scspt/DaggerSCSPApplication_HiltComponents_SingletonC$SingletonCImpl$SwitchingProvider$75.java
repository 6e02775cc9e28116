/*
 * Assembles AppSearchSelectAccountViewModel instances from the AppSearchSelectAccount data object
 * the caller passes. Seven collaborators are taken from the singleton component's providers: a
 * data manager provider, an app container decorator, a date formatter manager, the application
 * status, and both the search-select and search-select-account connect managers. The seventh is an
 * account interactor. Every create call looks up each provider again and constructs a new view
 * model. The first five collaborators are fetched the same way, and in the same order, as in the
 * plain search-select factory.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.backend.DataManagerProvider;
import com.quavodex.ses.scspt.core.IApplicationStatus;
import com.quavodex.ses.scspt.di.assisted.AppSearchSelectAccountAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.searchSelectAccount.AppSearchSelectAccountInteractor;
import com.quavodex.ses.scspt.layout.components.searchSelect.SearchSelectConnectManager;
import com.quavodex.ses.scspt.layout.components.searchSelectAccount.AppSearchSelectAccountViewModel;
import com.quavodex.ses.scspt.layout.components.searchSelectAccount.SearchSelectAccountConnectManager;
import com.quavodex.ses.scspt.model.DateFormatterManager;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.AppContainerDecorator;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelectAccount;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$75 implements AppSearchSelectAccountAssistedFactory {
    /**
     * This is the factory's only state. It is set in the constructor and used on each create to
     * reach the component's providers.
     */
    final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$75(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    /**
     * The view model gets two connect managers, the generic search-select one and the
     * account-specific one, each from its own provider. Both are passed in that order before the
     * account interactor.
     */
    @Override // com.quavodex.ses.scspt.di.assisted.AppSearchSelectAccountAssistedFactory
    public final AppSearchSelectAccountViewModel create(AppSearchSelectAccount appContainer) {
        // getSingletonCImpl is called for each of the seven arguments with the same switching
        // provider. The decorator comes from the provider named for the app containers manager and
        // is cast to AppContainerDecorator to fit the constructor. Arguments are evaluated left to
        // right, so the providers are read in the order written here.
        return new AppSearchSelectAccountViewModel((AppSearchSelectAccount) appContainer,
                (DataManagerProvider) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDataManagerProviderImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (AppContainerDecorator) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppContainersManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (DateFormatterManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getDateFormatterManagerImplProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (IApplicationStatus) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getApplicationStatusProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (SearchSelectConnectManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSearchSelectConnectManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (SearchSelectAccountConnectManager) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getSearchSelectAccountConnectManagerProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get(),
                (AppSearchSelectAccountInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppSearchSelectAccountInteractorProvider(DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.switchingProvider)).get());
    }
}
