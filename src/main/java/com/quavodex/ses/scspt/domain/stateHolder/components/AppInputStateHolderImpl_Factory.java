/*
 * Builds AppInputStateHolderImpl objects, taking the AppInputInteractor from the provider kept
 * since construction.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppInputInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppInputStateHolderImpl_Factory implements Factory<AppInputStateHolderImpl> {
  private final Provider<AppInputInteractor> interactorProvider;

  public AppInputStateHolderImpl_Factory(Provider<AppInputInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppInputStateHolderImpl get() {
    // Creates a new holder on every call and asks the provider for its interactor at that moment.
    return new AppInputStateHolderImpl(interactorProvider.get());
  }
}
