/*
 * Creates AppCheckBoxViewModel objects from an AppCheckbox plus a state holder drawn from a
 * Provider on every get. create is a static alias for the constructor, and newInstance lets a
 * caller supply the state holder directly.
 */
package com.quavodex.ses.scspt.layout.components.appCheckBox;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppCheckBoxStateHolderImpl;
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox;

public final class AppCheckBoxViewModel_Factory {
  private final Provider stateHolderProvider;

  public AppCheckBoxViewModel_Factory(
      Provider stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public AppCheckBoxViewModel get(AppCheckbox checkbox) {
    // The cast is checked only at run time because the Provider is raw. A binding of the wrong
    // type throws ClassCastException at this point.
    return newInstance(checkbox, (AppCheckBoxStateHolderImpl) stateHolderProvider.get());
  }

  public static AppCheckBoxViewModel_Factory create(
      Provider stateHolderProvider) {
    return new AppCheckBoxViewModel_Factory(stateHolderProvider);
  }

  public static AppCheckBoxViewModel newInstance(AppCheckbox checkbox,
      AppCheckBoxStateHolderImpl stateHolder) {
    return new AppCheckBoxViewModel(checkbox, stateHolder);
  }
}
