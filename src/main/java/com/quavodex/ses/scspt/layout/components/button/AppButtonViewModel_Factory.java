/*
 * Builds AppButtonViewModel instances from a caller-supplied AppButton and an
 * AppButtonStateHolderImpl drawn from an injected Provider. create wraps the provider, and get
 * resolves a state holder per call before delegating to newInstance.
 */
package com.quavodex.ses.scspt.layout.components.button;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppButtonStateHolderImpl;
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton;

public final class AppButtonViewModel_Factory {
  private final Provider<AppButtonStateHolderImpl> stateHolderProvider;

  public AppButtonViewModel_Factory(Provider<AppButtonStateHolderImpl> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public static AppButtonViewModel_Factory create(
      Provider<AppButtonStateHolderImpl> stateHolderProvider) {
    return new AppButtonViewModel_Factory(stateHolderProvider);
  }

  public static AppButtonViewModel newInstance(AppButton appModel,
      AppButtonStateHolderImpl stateHolder) {
    return new AppButtonViewModel(appModel, stateHolder);
  }

  /**
   * Every call yields a new view model, and the provider's scope decides whether the state holder
   * is shared between them.
   */
  public AppButtonViewModel get(AppButton appModel) {
    return newInstance(appModel, stateHolderProvider.get());
  }
}
