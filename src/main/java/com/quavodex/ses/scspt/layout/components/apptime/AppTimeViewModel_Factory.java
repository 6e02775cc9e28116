/*
 * Builds AppTimeViewModel instances from a caller-supplied AppTime model and an
 * AppTimeStateHolderImpl drawn from an injected Provider. get resolves the state holder and
 * delegates to newInstance, which calls the constructor directly.
 */
package com.quavodex.ses.scspt.layout.components.apptime;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppTimeStateHolderImpl;
import com.quavodex.ses.scspt.parser.generated_dtos.AppTime;

public final class AppTimeViewModel_Factory {
  private final Provider<AppTimeStateHolderImpl> stateHolderProvider;

  public AppTimeViewModel_Factory(Provider<AppTimeStateHolderImpl> stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public static AppTimeViewModel_Factory create(
      Provider<AppTimeStateHolderImpl> stateHolderProvider) {
    return new AppTimeViewModel_Factory(stateHolderProvider);
  }

  public static AppTimeViewModel newInstance(AppTime model, AppTimeStateHolderImpl stateHolder) {
    return new AppTimeViewModel(model, stateHolder);
  }

  /**
   * Each call queries the provider again and returns a new view model around the given model.
   */
  public AppTimeViewModel get(AppTime model) {
    return newInstance(model, stateHolderProvider.get());
  }
}
