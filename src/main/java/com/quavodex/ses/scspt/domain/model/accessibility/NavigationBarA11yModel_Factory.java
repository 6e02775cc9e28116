/*
 * Builds a NavigationBarA11yModel from four injected collaborators plus an isRoot flag that is
 * known only at call time. The back-button and clear-text accessibility models it passes in are
 * model types that have their own factories in this package.
 */
package com.quavodex.ses.scspt.domain.model.accessibility;

import javax.inject.Provider;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

public final class NavigationBarA11yModel_Factory {
  private Provider localDataSourceProvider;

  private Provider navigationBarBackA11yModelProvider;

  private Provider clearTextA11yModelProvider;

  private Provider navigationInteractorProvider;

  public NavigationBarA11yModel_Factory(Provider localDataSourceProvider, Provider navigationBarBackA11yModelProvider, Provider clearTextA11yModelProvider, Provider navigationInteractorProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.navigationBarBackA11yModelProvider = navigationBarBackA11yModelProvider;
    this.clearTextA11yModelProvider = clearTextA11yModelProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  public NavigationBarA11yModel createNavigationBarA11yModel(boolean isRoot) {
    // All four providers are read on each call in the constructor's order: labels, back model,
    // clear-text model, interactor, with isRoot last. A provider yielding the wrong type fails its
    // cast.
    return new NavigationBarA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(),
        (NavigationBarBackA11yModel) navigationBarBackA11yModelProvider.get(),
        (ClearTextA11yModel) clearTextA11yModelProvider.get(),
        (NavigationInteractor) navigationInteractorProvider.get(),
        isRoot);
  }
}
