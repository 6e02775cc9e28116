/*
 * Assembles an AppSearchFilterViewModel around a caller-supplied AppSearchFilter, drawing four
 * collaborators from the singleton component behind the stored SwitchingProvider. Three of them
 * come from Provider get() calls. The cached data source comes from a direct
 * createCachedDataSource() call on that component. Each create call yields a new view model.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppSearchFilterModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppSearchFilterInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppTableFeaturesBandInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarA11yModelFactory;
import com.quavodex.ses.scspt.layout.components.searchFilter.AppSearchFilterViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchFilter;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$42 implements AppSearchFilterModelAssistedFactory {
    /**
     * Resolved to SingletonCImpl afresh on each create call.
     */
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$42(SwitchingProvider switchingProvider) {
        this.provider = switchingProvider;
    }

    @Override
    public final AppSearchFilterViewModel create(AppSearchFilter appContainer) {
        // Argument order must match the view model constructor: filter, search filter interactor,
        // table features band interactor, cached data source, then the navigation bar
        // accessibility model factory. That last argument is the NavigationBarA11yModelFactory
        // type that SwitchingProvider$43 implements, so the view model receives a factory rather
        // than a finished model.
        return new AppSearchFilterViewModel((AppSearchFilter) appContainer, (AppSearchFilterInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppSearchFilterInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), (AppTableFeaturesBandInteractor) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppTableFeaturesBandInteractorProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get(), SwitchingProvider.getSingletonCImpl(this.provider).createCachedDataSource(), (NavigationBarA11yModelFactory) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getNavigationBarA11yModelFactoryProvider(SwitchingProvider.getSingletonCImpl(this.provider)).get());
    }
}
