package com.quavodex.ses.scspt.domain.model.accessibility;

import K6.c_2;

import M6.a_2;

import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSource;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;

/**
 * The providers are set outside this class and are not final, so get() fails if they are unset.
 */
public final class NavigationBarBackA11yModel_Factory implements c_2 {
  private a_2 localDataSourceProvider;

  private a_2 navigationInteractorProvider;

  @Override
  public NavigationBarBackA11yModel get() {
    return new NavigationBarBackA11yModel((AccessibilityLabelsLocalDataSource) localDataSourceProvider.get(), (NavigationInteractor) navigationInteractorProvider.get());
  }
}
