/*
 * Builds AppTimeStateHolderImpl objects, taking the AppTimeInteractor from the provider kept since
 * construction.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.time.AppTimeInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppTimeStateHolderImpl_Factory implements Factory<AppTimeStateHolderImpl> {
  private final Provider<AppTimeInteractor> interactorProvider;

  public AppTimeStateHolderImpl_Factory(Provider<AppTimeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppTimeStateHolderImpl get() {
    // Creates a new holder on every call, with the interactor fetched from the provider at that
    // moment.
    return new AppTimeStateHolderImpl(interactorProvider.get());
  }
}
