/*
 * Supplies StatusBarViewModel objects through the Factory interface. Its only dependency is a
 * StatusBarInteractor provider, which get resolves on each call before newInstance runs the
 * constructor.
 */
package com.quavodex.ses.scspt.layout.components.statusBar;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.StatusBarInteractor;

public final class StatusBarViewModel_Factory implements Factory<StatusBarViewModel> {
  private final Provider<StatusBarInteractor> interactorProvider;

  public StatusBarViewModel_Factory(Provider<StatusBarInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StatusBarViewModel get() {
    // A new view model comes back on every call, since this factory caches neither the interactor
    // nor the view model.
    return newInstance(interactorProvider.get());
  }

  public static StatusBarViewModel_Factory create(
      Provider<StatusBarInteractor> interactorProvider) {
    return new StatusBarViewModel_Factory(interactorProvider);
  }

  public static StatusBarViewModel newInstance(StatusBarInteractor interactor) {
    return new StatusBarViewModel(interactor);
  }
}
