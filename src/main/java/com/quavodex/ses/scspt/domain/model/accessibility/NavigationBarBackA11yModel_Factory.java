/*
 * Fits into dependency injection through Dagger's Factory interface, so callers obtain the
 * back-button model with a plain get() and pass no arguments.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

/**
 * Builds a NavigationBarBackA11yModel from the accessibility labels and the navigation interactor.
 */
public final class NavigationBarBackA11yModel_Factory implements Factory {
  private Provider localDataSourceProvider;

  private Provider navigationInteractorProvider;

  public NavigationBarBackA11yModel_Factory(Provider localDataSourceProvider, Provider navigationInteractorProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  @Override
  public NavigationBarBackA11yModel get() {
    // Both providers are consulted on each get(), labels first and then the interactor, and a new
    // model is returned each time; a provider of the wrong type fails its cast.
    return new NavigationBarBackA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(), (NavigationInteractor) navigationInteractorProvider.get());
  }
}
