/*
 * Adapts AppChoiceItemViewModel_Factory to the AppChoiceItemViewModelFactory interface, so callers
 * can build an AppChoiceItemViewModel from just an AppChoiceItem. Everything else the view model
 * needs comes from the delegate's own providers.
 */
package com.quavodex.ses.scspt.layout.components.appChoiceItem;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem;

public final class AppChoiceItemViewModel_AppChoiceItemViewModelFactory_Impl implements AppChoiceItemViewModel.AppChoiceItemViewModelFactory {
  /**
   * This is the adapter's only state, and all construction is handed to it.
   */
  private final AppChoiceItemViewModel_Factory delegateFactory;

  public AppChoiceItemViewModel_AppChoiceItemViewModelFactory_Impl(
      AppChoiceItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppChoiceItemViewModel create(AppChoiceItem curAppItem) {
    // Forwards straight to the delegate's get, which draws a new interactor and info-icon-text
    // factory from its providers on each call.
    return delegateFactory.get(curAppItem);
  }

  /**
   * Wraps the adapter in an InstanceFactory so it can be handed around as a provider.
   */
  public static Provider<AppChoiceItemViewModel.AppChoiceItemViewModelFactory> create(
      AppChoiceItemViewModel_Factory delegateFactory) {
    // InstanceFactory keeps the one adapter built here, so every get on the returned provider
    // hands back that same adapter.
    return InstanceFactory.create(new AppChoiceItemViewModel_AppChoiceItemViewModelFactory_Impl(delegateFactory));
  }
}
