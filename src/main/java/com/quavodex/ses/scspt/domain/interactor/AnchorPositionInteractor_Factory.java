package com.quavodex.ses.scspt.domain.interactor;

import K6.c_2;

import M6.a_2;

/**
 * Depends on AppContainerInteractor, so resolving it also builds that interactor's repository and
 * data-manager dependencies.
 */
public final class AnchorPositionInteractor_Factory implements c_2 {
  private final a_2 containerInteractorProvider;

  @Override
  public AnchorPositionInteractor get() {
    return new AnchorPositionInteractor((AppContainerInteractor)this.containerInteractorProvider.get());
  }

  public AnchorPositionInteractor_Factory(a_2 containerInteractorProvider) {
    this.containerInteractorProvider = containerInteractorProvider;
  }
}
