package com.quavodex.ses.scspt.domain.model.accessibility;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

public final class NavigationBarA11yModel_Factory {
  private a_2 localDataSourceProvider;

  private a_2 navigationBarBackA11yModelProvider;

  private a_2 clearTextA11yModelProvider;

  private a_2 navigationInteractorProvider;

  /**
   * isRoot is the only value the caller supplies; the four collaborators come from providers, and
   * the order must match the constructor.
   */
  public NavigationBarA11yModel createNavigationBarA11yModel(boolean isRoot) {
    return new NavigationBarA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(),
        (NavigationBarBackA11yModel) navigationBarBackA11yModelProvider.get(),
        (ClearTextA11yModel) clearTextA11yModelProvider.get(),
        (NavigationInteractor) navigationInteractorProvider.get(),
        isRoot);
  }
}
