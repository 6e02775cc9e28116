/*
 * Produces AppBlockViewContainerViewModel instances from an AppBlockViewContainer and a state
 * holder. The state holder comes from a stored Provider and is looked up again on each get call,
 * so every view model receives whatever the provider returns at that moment.
 */
package com.quavodex.ses.scspt.layout.components.appBlockViewContainer;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockViewContainerStateHolderImpl;
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer;

public final class AppBlockViewContainerViewModel_Factory {
  private final Provider stateHolderProvider;

  public AppBlockViewContainerViewModel_Factory(
      Provider stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public AppBlockViewContainerViewModel get(AppBlockViewContainer container) {
    // The raw provider's Object result is cast to AppBlockViewContainerStateHolderImpl, so a wrong
    // binding surfaces as ClassCastException here, on first use.
    return newInstance(container, (AppBlockViewContainerStateHolderImpl) stateHolderProvider.get());
  }

  public static AppBlockViewContainerViewModel_Factory create(
      Provider stateHolderProvider) {
    return new AppBlockViewContainerViewModel_Factory(stateHolderProvider);
  }

  /**
   * This path skips the provider entirely for callers that already hold a state holder. get also
   * goes through it, so both paths build the view model the same way.
   */
  public static AppBlockViewContainerViewModel newInstance(AppBlockViewContainer container,
      AppBlockViewContainerStateHolderImpl stateHolder) {
    return new AppBlockViewContainerViewModel(container, stateHolder);
  }
}
