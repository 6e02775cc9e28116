/*
 * Builds a PinViewModel for dependency injection from six providers: preferences, application
 * status, connection config, alert manager, the PIN timeout interactor and the navigation bar back
 * accessibility model. The constructor only stores the providers, so nothing is resolved until get
 * is called.
 */
package com.quavodex.ses.scspt.ui.pin;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.PinTimeoutInteractor;
import com.quavodex.ses.scspt.domain.model.accessibility.NavigationBarBackA11yModel;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PinViewModel_Factory implements Factory<PinViewModel> {
  private Provider<IScspPreference> scspPreferenceProvider;

  private Provider<ApplicationStatus> applicationStatusProvider;

  private Provider<ConnConfig> connConfigProvider;

  private Provider<AlertManager> alertManagerProvider;

  private Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider;

  // Supplies the NavigationBarBackA11yModel, which is the last PinViewModel constructor argument.
  private Provider<NavigationBarBackA11yModel> accessibilityProvider;

  public PinViewModel_Factory(Provider<IScspPreference> scspPreferenceProvider, Provider<ApplicationStatus> applicationStatusProvider, Provider<ConnConfig> connConfigProvider, Provider<AlertManager> alertManagerProvider, Provider<PinTimeoutInteractor> pinTimeoutInteractorProvider, Provider<NavigationBarBackA11yModel> accessibilityProvider) {
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.connConfigProvider = connConfigProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.pinTimeoutInteractorProvider = pinTimeoutInteractorProvider;
    this.accessibilityProvider = accessibilityProvider;
  }

  @Override
  public PinViewModel get() {
    // Every call resolves all six providers again and returns a new view model. Whether a
    // dependency is shared across view models therefore depends on how its provider is scoped. The
    // arguments follow the order of the PinViewModel constructor.
    return new PinViewModel(scspPreferenceProvider.get(), applicationStatusProvider.get(), connConfigProvider.get(), alertManagerProvider.get(), pinTimeoutInteractorProvider.get(), accessibilityProvider.get());
  }
}
