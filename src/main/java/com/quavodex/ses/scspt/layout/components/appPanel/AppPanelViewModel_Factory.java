/*
 * Creates AppPanelViewModel instances from an AppPanel and an AppPanelInteractor. The interactor
 * is drawn from a stored Provider each time get is called.
 */
package com.quavodex.ses.scspt.layout.components.appPanel;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppPanelInteractor;
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel;

public final class AppPanelViewModel_Factory {
  private final Provider interactorProvider;

  public AppPanelViewModel_Factory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public AppPanelViewModel get(AppPanel appPanel) {
    // The raw Provider's result is cast to AppPanelInteractor, so a mismatched binding throws
    // ClassCastException here, on first use.
    return newInstance(appPanel, (AppPanelInteractor) interactorProvider.get());
  }

  public static AppPanelViewModel_Factory create(
      Provider interactorProvider) {
    return new AppPanelViewModel_Factory(interactorProvider);
  }

  /**
   * This overload takes the interactor directly and skips the provider, while get reuses it after
   * its own lookup.
   */
  public static AppPanelViewModel newInstance(AppPanel appPanel,
      AppPanelInteractor interactor) {
    return new AppPanelViewModel(appPanel, interactor);
  }
}
