/*
 * Builds AppSelectMultiViewModel instances from three inputs: an AppSelectMulti from the caller,
 * an AppChoiceItemViewModel.AppChoiceItemViewModelFactory and an AppSelectMultiStateHolderImpl.
 * The last two are fetched from Providers on each get call. The constructor and create only store
 * the providers, and newInstance builds the view model from objects that are already resolved.
 */
package com.quavodex.ses.scspt.layout.components.appselectmulti;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppSelectMultiStateHolderImpl;
import com.quavodex.ses.scspt.layout.components.appChoiceItem.AppChoiceItemViewModel;
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti;

public final class AppSelectMultiViewModel_Factory {
  /**
   * This provider must yield an AppChoiceItemViewModel.AppChoiceItemViewModelFactory, because get
   * casts its result to that nested type. Any other type throws ClassCastException there.
   */
  private final Provider factoryProvider;

  private final Provider stateHolderProvider;

  public AppSelectMultiViewModel_Factory(
      Provider factoryProvider,
      Provider stateHolderProvider) {
    this.factoryProvider = factoryProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  public AppSelectMultiViewModel get(AppSelectMulti selectMulti) {
    return newInstance(selectMulti,
        (AppChoiceItemViewModel.AppChoiceItemViewModelFactory) factoryProvider.get(),
        (AppSelectMultiStateHolderImpl) stateHolderProvider.get());
  }

  public static AppSelectMultiViewModel_Factory create(
      Provider factoryProvider,
      Provider stateHolderProvider) {
    return new AppSelectMultiViewModel_Factory(factoryProvider, stateHolderProvider);
  }

  public static AppSelectMultiViewModel newInstance(
      AppSelectMulti selectMulti,
      AppChoiceItemViewModel.AppChoiceItemViewModelFactory factory,
      AppSelectMultiStateHolderImpl stateHolder) {
    return new AppSelectMultiViewModel(selectMulti, factory, stateHolder);
  }
}
