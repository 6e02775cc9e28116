/*
 * Builds AppSelectOneStateHolderImpl objects, taking the AppSelectOneInteractor from the provider
 * kept since construction.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppSelectOneInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppSelectOneStateHolderImpl_Factory implements Factory<AppSelectOneStateHolderImpl> {
  private final Provider<AppSelectOneInteractor> interactorProvider;

  public AppSelectOneStateHolderImpl_Factory(Provider<AppSelectOneInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppSelectOneStateHolderImpl get() {
    // Each call creates a new holder, asking the provider for an interactor at that moment.
    return new AppSelectOneStateHolderImpl(interactorProvider.get());
  }
}
