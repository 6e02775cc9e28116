package com.quavodex.ses.scspt.layout.components.appChoiceItem;

import K6.b_2;

import M6.a_2;

import com.quavodex.ses.scspt.parser.generated_dtos.AppChoiceItem;

/**
 * Adapts AppChoiceItemViewModel_Factory to the AppChoiceItemViewModelFactory interface so callers
 * can create view models from an item alone.
 */
public final class AppChoiceItemViewModel_AppChoiceItemViewModelFactory_Impl implements AppChoiceItemViewModel.AppChoiceItemViewModelFactory {
  private final AppChoiceItemViewModel_Factory delegateFactory;

  public AppChoiceItemViewModel_AppChoiceItemViewModelFactory_Impl(
      AppChoiceItemViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppChoiceItemViewModel create(AppChoiceItem curAppItem) {
    return delegateFactory.get(curAppItem);
  }

  /**
   * Wraps the adapter in b_2 so it can be handed around as an a_2 provider.
   */
  public static a_2 create(
      AppChoiceItemViewModel_Factory delegateFactory) {
    return new b_2(new AppChoiceItemViewModel_AppChoiceItemViewModelFactory_Impl(delegateFactory));
  }
}
