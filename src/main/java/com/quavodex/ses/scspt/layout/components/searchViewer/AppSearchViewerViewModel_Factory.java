/*
 * Builds AppSearchViewerViewModel objects from an AppSearchViewer supplied by the caller plus two
 * interactors taken from providers. The constructor or create stores the providers, and get
 * resolves both on each call before handing everything to newInstance. The runtime argument means
 * this factory cannot use the no-argument Factory interface.
 */
package com.quavodex.ses.scspt.layout.components.searchViewer;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppSearchViewerInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.layout.components.searchSelect.AppSearchViewer;

public final class AppSearchViewerViewModel_Factory {
  private final Provider<AppSearchViewerInteractor> interactorProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  public AppSearchViewerViewModel_Factory(Provider<AppSearchViewerInteractor> interactorProvider,
      Provider<NavigationInteractor> navigationInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
  }

  /**
   * Both providers are resolved again on every call, so each view model receives whatever objects
   * the providers hand out at that moment. The AppSearchViewer is passed through as the first
   * constructor argument.
   */
  public AppSearchViewerViewModel get(AppSearchViewer appSearchViewer) {
    return newInstance(appSearchViewer, interactorProvider.get(), navigationInteractorProvider.get());
  }

  public static AppSearchViewerViewModel_Factory create(
      Provider<AppSearchViewerInteractor> interactorProvider,
      Provider<NavigationInteractor> navigationInteractorProvider) {
    return new AppSearchViewerViewModel_Factory(interactorProvider, navigationInteractorProvider);
  }

  public static AppSearchViewerViewModel newInstance(AppSearchViewer appSearchViewer,
      AppSearchViewerInteractor interactor, NavigationInteractor navigationInteractor) {
    return new AppSearchViewerViewModel(appSearchViewer, interactor, navigationInteractor);
  }
}
