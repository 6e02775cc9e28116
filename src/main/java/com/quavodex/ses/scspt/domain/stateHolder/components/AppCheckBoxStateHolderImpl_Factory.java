/*
 * Builds AppCheckBoxStateHolderImpl objects, taking the AppCheckBoxInteractor from the provider
 * kept since construction.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppCheckBoxInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppCheckBoxStateHolderImpl_Factory implements Factory<AppCheckBoxStateHolderImpl> {
  private final Provider<AppCheckBoxInteractor> interactorProvider;

  public AppCheckBoxStateHolderImpl_Factory(Provider<AppCheckBoxInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppCheckBoxStateHolderImpl get() {
    // Makes a new holder on every call, fetching the interactor from the provider at that moment.
    return new AppCheckBoxStateHolderImpl(interactorProvider.get());
  }
}
