/*
 * Builds AppBlockContainerViewModel objects by pairing an AppBlockContainer supplied by the caller
 * with a state holder taken from a javax.inject Provider. The constructor and create only store
 * the provider. get asks the provider for a state holder on every call and passes both values to
 * newInstance, which calls the view model constructor.
 */
package com.quavodex.ses.scspt.layout.components.appBlockContainer;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.stateHolder.components.AppBlockContainerStateHolderImpl;
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer;

public final class AppBlockContainerViewModel_Factory {
  private final Provider stateHolderProvider;

  public AppBlockContainerViewModel_Factory(
      Provider stateHolderProvider) {
    this.stateHolderProvider = stateHolderProvider;
  }

  public AppBlockContainerViewModel get(AppBlockContainer container) {
    // The provider is raw, so its result is an Object that is cast here. A provider that yields
    // anything other than an AppBlockContainerStateHolderImpl fails with ClassCastException when
    // get runs, not when the factory is built.
    return newInstance(container, (AppBlockContainerStateHolderImpl) stateHolderProvider.get());
  }

  public static AppBlockContainerViewModel_Factory create(
      Provider stateHolderProvider) {
    return new AppBlockContainerViewModel_Factory(stateHolderProvider);
  }

  public static AppBlockContainerViewModel newInstance(AppBlockContainer container,
      AppBlockContainerStateHolderImpl stateHolder) {
    return new AppBlockContainerViewModel(container, stateHolder);
  }
}
