/*
 * Creates AppInputViewModel instances by joining each AppInput from the caller with an
 * AppInputStateHolderImpl taken from the held Provider. newInstance is the path without providers,
 * and get delegates to it.
 */
package com.quavodex.ses.scspt.layout.components.appinput;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppInputStateHolderImpl;
import com.quavodex.ses.scspt.parser.generated_dtos.AppInput;

public final class AppInputViewModel_Factory {
  private final Provider stateHolderProvider;

  public AppInputViewModel_Factory(Provider stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public AppInputViewModel get(AppInput input) {
    // Each call runs a fresh provider lookup, and the cast requires an AppInputStateHolderImpl or
    // a subclass of it.
    return newInstance(input, (AppInputStateHolderImpl) stateHolderProvider.get());
  }

  public static AppInputViewModel_Factory create(
      Provider stateHolderProvider) {
    return new AppInputViewModel_Factory(stateHolderProvider);
  }

  public static AppInputViewModel newInstance(
      AppInput input, AppInputStateHolderImpl stateHolder) {
    return new AppInputViewModel(input, stateHolder);
  }
}
