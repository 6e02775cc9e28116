/*
 * Turns an AppSearchViewer supplied at run time into an AppSearchViewerViewModel. The search
 * viewer and navigation interactors are filled in from the singleton component reached through the
 * stored SwitchingProvider. Nothing is cached here, so each create call builds a fresh view model.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppSearchViewerModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppSearchViewerInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchViewer;
import com.quavodex.ses.scspt.layout.components.searchViewer.AppSearchViewerViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$41 implements AppSearchViewerModelAssistedFactory {
    /**
     * The only state; it is resolved to SingletonCImpl whenever a view model is created.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$41(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final AppSearchViewerViewModel create(AppSearchViewer appContainer) {
        // Both interactors are fetched through their Providers' get() in constructor order, search
        // viewer first and navigation second. The caller's AppSearchViewer is passed through as
        // the first argument.
        return new AppSearchViewerViewModel((AppSearchViewer) appContainer, (AppSearchViewerInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppSearchViewerInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (NavigationInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getNavigationInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
