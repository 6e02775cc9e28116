/*
 * Builds an AppSelectMultiViewModel for one AppSelectMulti container. Both of its other
 * constructor arguments come from the SingletonCImpl reached through switchingProvider: an
 * AppChoiceItemViewModelFactory read from a provider, and a state holder made by the static
 * createAppSelectMultiStateHolder. The view model receives a factory for AppChoiceItemViewModel
 * objects, not the items themselves.
 */
package com.quavodex.ses.scspt;

import androidx.lifecycle.ViewModel;

import com.quavodex.ses.scspt.di.assisted.AppSelectMultiViewModelAssistedFactory;
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel;
import com.quavodex.ses.scspt.layout.components.appselectmulti.AppSelectMultiViewModel;
import com.quavodex.ses.scspt.parser.AppContainer;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti;

/**
 * Creates AppSelectMultiViewModel from an AppSelectMulti container.
 */
class AppSelectMultiViewModelFactoryImpl implements
    AppSelectMultiViewModelAssistedFactory {
  private final DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

  public AppSelectMultiViewModelFactoryImpl(
      DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AppSelectMultiViewModel create(AppSelectMulti container) {
    DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl =
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider.getSingletonCImpl(switchingProvider);
    // The cast narrows the provider's get() result, so a binding of another type would throw
    // ClassCastException here.
    AppChoiceItemViewModel.AppChoiceItemViewModelFactory appChoiceItemViewModelFactory =
        (AppChoiceItemViewModel.AppChoiceItemViewModelFactory) DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.getAppChoiceItemViewModelFactoryProvider(singletonCImpl).get();
    // createAppSelectMultiStateHolder runs once per create, inline in the argument list, after the
    // choice-item factory has been fetched.
    return new AppSelectMultiViewModel(container, appChoiceItemViewModelFactory,
        DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl.createAppSelectMultiStateHolder(singletonCImpl));
  }
}
