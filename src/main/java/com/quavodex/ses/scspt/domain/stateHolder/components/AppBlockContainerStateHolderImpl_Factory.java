/*
 * Builds AppBlockContainerStateHolderImpl objects for dependency injection, taking the interactor
 * from the provider given at construction.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppBlockContainerInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppBlockContainerStateHolderImpl_Factory implements Factory<AppBlockContainerStateHolderImpl> {
  private final Provider<AppBlockContainerInteractor> interactorProvider;

  public AppBlockContainerStateHolderImpl_Factory(
      Provider<AppBlockContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppBlockContainerStateHolderImpl get() {
    // Each call creates a new holder and asks the provider for an interactor at that moment;
    // whether the interactor is shared between holders depends on how that provider is bound.
    return new AppBlockContainerStateHolderImpl(interactorProvider.get());
  }
}
