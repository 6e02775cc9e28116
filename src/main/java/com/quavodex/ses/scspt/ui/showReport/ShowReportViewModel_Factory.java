/*
 * Creates a ShowReportViewModel each time get() is called, using five providers stored by the
 * constructor. The providers are untyped, so get() casts each result to the type the view model
 * constructor expects. Those types are the toaster manager, the app container interactor, the
 * permissions interactor, the navigation interactor and the back-navigation accessibility model.
 */
package com.quavodex.ses.scspt.ui.showReport;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.domain.interactor.AppContainerInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.domain.interactor.PermissionsInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;
import com.quavodex.ses.scspt.model.ToasterManager;

public final class ShowReportViewModel_Factory implements Factory {
  private Provider toasterManagerProvider;

  private Provider appContainerInteractorProvider;

  private Provider permissionsInteractorProvider;

  private Provider navigationInteractorProvider;

  /**
   * Supplies the NavigationBarBackA11yModel; only the cast in get() shows that type, not the field
   * name.
   */
  private Provider accessibilityProvider;

  public ShowReportViewModel_Factory(Provider toasterManagerProvider, Provider appContainerInteractorProvider, Provider permissionsInteractorProvider, Provider navigationInteractorProvider, Provider accessibilityProvider) {
    this.toasterManagerProvider = toasterManagerProvider;
    this.appContainerInteractorProvider = appContainerInteractorProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public ShowReportViewModel get() {
    // No instance is cached, so two calls yield two distinct view models. A provider that returns
    // the wrong type fails here with a ClassCastException.
    return new ShowReportViewModel((ToasterManager) toasterManagerProvider.get(), (AppContainerInteractor) appContainerInteractorProvider.get(), (PermissionsInteractor) permissionsInteractorProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (NavigationBarBackA11yModel) accessibilityProvider.get());
  }
}
