/*
 * Builds AppSelectMultiStateHolderImpl objects, taking the AppSelectMultiInteractor from the
 * provider kept since construction.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppSelectMultiInteractor;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class AppSelectMultiStateHolderImpl_Factory implements Factory<AppSelectMultiStateHolderImpl> {
  private final Provider<AppSelectMultiInteractor> interactorProvider;

  public AppSelectMultiStateHolderImpl_Factory(
      Provider<AppSelectMultiInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppSelectMultiStateHolderImpl get() {
    // Each call yields a new holder; the interactor it gets is whatever the provider returns at
    // that moment.
    return new AppSelectMultiStateHolderImpl(interactorProvider.get());
  }
}
