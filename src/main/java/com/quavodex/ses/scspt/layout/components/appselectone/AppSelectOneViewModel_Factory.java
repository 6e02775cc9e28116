/*
 * Builds AppSelectOneViewModel instances from an AppSelectOne that the caller supplies, together
 * with an AppChoiceItemViewModel.AppChoiceItemViewModelFactory and an AppSelectOneStateHolderImpl.
 * get resolves those two from the stored Providers on each call. newInstance is the direct path
 * without providers, and get delegates to it.
 */
package com.quavodex.ses.scspt.layout.components.appselectone;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectOneStateHolderImpl;
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne;

public final class AppSelectOneViewModel_Factory {
  private final Provider factoryProvider;

  private final Provider stateHolderProvider;

  public AppSelectOneViewModel_Factory(
      Provider factoryProvider,
      Provider stateHolderProvider) {
    this.factoryProvider = factoryProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public AppSelectOneViewModel get(AppSelectOne selectOne) {
    // The choice item factory provider is queried before the state holder provider. Each result is
    // cast, so a provider bound to another type fails here with ClassCastException.
    return newInstance(selectOne,
        (AppChoiceItemViewModel.AppChoiceItemViewModelFactory) factoryProvider.get(),
        (AppSelectOneStateHolderImpl) stateHolderProvider.get());
  }

  public static AppSelectOneViewModel_Factory create(
      Provider factoryProvider,
      Provider stateHolderProvider) {
    return new AppSelectOneViewModel_Factory(factoryProvider, stateHolderProvider);
  }

  public static AppSelectOneViewModel newInstance(
      AppSelectOne selectOne,
      AppChoiceItemViewModel.AppChoiceItemViewModelFactory factory,
      AppSelectOneStateHolderImpl stateHolder) {
    return new AppSelectOneViewModel(selectOne, factory, stateHolder);
  }
}
