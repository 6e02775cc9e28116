/*
 * Creates AppSelectOneViewModel instances in three steps. It first fetches an
 * AppChoiceItemViewModelFactory from a SingletonCImpl provider, then builds an
 * AppSelectOneInteractor through SingletonCImpl. Finally it wraps that interactor in a new
 * AppSelectOneStateHolderImpl that is handed to the view model with the factory.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl;
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider;
import com.quavodex.ses.scspt.di.assisted.AppSelectOneViewModelAssistedFactory;
import com.quavodex.ses.scspt.domain.interactor.AppSelectOneInteractor;
import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectOneStateHolderImpl;
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel;
import com.quavodex.ses.scspt.layout.components.appselectone.AppSelectOneViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne;

class DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27 implements AppSelectOneViewModelAssistedFactory {
    final SwitchingProvider provider;

    public DaggerSCSPApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$27(SwitchingProvider provider) {
        this.provider = provider;
    }

    @Override // com.quavodex.ses.scspt.di.assisted.AppSelectOneViewModelAssistedFactory
    public final AppSelectOneViewModel create(AppSelectOne appContainer) {
        AppSelectOne appSelectOne = (AppSelectOne) appContainer;
        // The provider lookup runs before the interactor is created. Splitting the steps into
        // locals keeps that order visible.
        AppChoiceItemViewModel.AppChoiceItemViewModelFactory appChoiceItemViewModelFactory = (AppChoiceItemViewModel.AppChoiceItemViewModelFactory) SingletonCImpl.getAppChoiceItemViewModelFactoryProvider(SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider)).get();
        AppSelectOneInteractor appSelectOneInteractor = SingletonCImpl.SwitchingProvider.getSingletonCImpl(this.provider).createAppSelectOneInteractor();
        // A new state holder is built on each call, so every AppSelectOneViewModel from this
        // factory gets its own AppSelectOneStateHolderImpl rather than a shared one.
        return new AppSelectOneViewModel(appSelectOne, appChoiceItemViewModelFactory, new AppSelectOneStateHolderImpl(appSelectOneInteractor));
    }
}
