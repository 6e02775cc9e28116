/*
 * Builds a new UrlViewModel on every get() call from two providers stored at construction. One
 * supplies a navigation interactor and the other a back-navigation accessibility model. Both are
 * held untyped and are cast to their expected types when read.
 */
package com.quavodex.ses.scspt.ui.url;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;

public final class UrlViewModel_Factory implements Factory {
  private Provider navigationInteractorProvider;

  private Provider accessibilityProvider;

  public UrlViewModel_Factory(Provider navigationInteractorProvider, Provider accessibilityProvider) {
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public UrlViewModel get() {
    return new UrlViewModel((NavigationInteractor) navigationInteractorProvider.get(), (NavigationBarBackA11yModel) accessibilityProvider.get());
  }
}
