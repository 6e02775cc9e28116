package com.quavodex.ses.scspt.ui.home;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.domain.interactor.AnchorPositionInteractor;
import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

/**
 * Builds a PopOverViewModel from anchor position, app container and navigation providers.
 */
public final class PopOverViewModel_Factory implements c_2 {
  private a_2 anchorPositionInteractorProvider;

  private a_2 appContainerInteractorProvider;

  private a_2 navigationInteractorProvider;

  @Override
  public PopOverViewModel get() {
    // The casts are unchecked at compile time, so a provider of the wrong type fails only when
    // get() runs.
    return new PopOverViewModel((AnchorPositionInteractor) anchorPositionInteractorProvider.get(), (AppContainerInteractor) appContainerInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get());
  }
}
