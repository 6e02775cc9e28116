/*
 * Creates an AnchorPositionInteractor on top of the AppContainerInteractor that its provider
 * supplies. A fresh interactor is built per get() call, and the provider is queried only when
 * get() runs.
 */
package com.quavodex.ses.scspt.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnchorPositionInteractor_Factory implements Factory {
  private final Provider containerInteractorProvider;

  @Override
  public AnchorPositionInteractor get() {
    return new AnchorPositionInteractor((AppContainerInteractor)this.containerInteractorProvider.get());
  }

  public AnchorPositionInteractor_Factory(Provider containerInteractorProvider) {
    this.containerInteractorProvider = containerInteractorProvider;
  }
}
