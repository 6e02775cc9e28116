/*
 * Builds a LoadingViewModel on demand from twelve providers handed in at construction. The
 * constructor only stores the providers, and nothing is resolved until get() is called. Each call
 * to get() asks every provider for a value, casts each result to the type the view model
 * constructor expects, and passes them all into a new LoadingViewModel. The providers are untyped,
 * so those casts are the only check that each provider yields the right kind of object. A mismatch
 * shows up as a ClassCastException at get() time, not at construction.
 */
package com.quavodex.ses.scspt.ui.register.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.NetworkConnectionManager;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.communication.oauth.TokenProvider;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.domain.interactor.ActivityLifecycleAwareInteractor;
import com.quavodex.ses.scspt.domain.interactor.ClientsInteractor;
import com.quavodex.ses.scspt.domain.interactor.NavigationInteractor;
import com.quavodex.ses.scspt.model.AlertManager;
import com.quavodex.ses.scspt.ui.login.IdpLoginService;
import com.quavodex.ses.scspt.ui.register.LoginHandler;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

public final class LoadingViewModel_Factory implements Factory {
  private Provider tokenProvider;

  private Provider oAuthProvider;

  private Provider connConfigProvider;

  private Provider loginHandlerProvider;

  private Provider applicationStatusProvider;

  private Provider scspPreferenceProvider;

  private Provider navigationInteractorProvider;

  private Provider activityLifecycleAwareInteractorProvider;

  private Provider alertManagerProvider;

  private Provider clientsInteractorProvider;

  private Provider networkConnectionManagerProvider;

  private Provider idpLoginServiceProvider;

  /**
   * Each argument is stored in the field of the same name, and get() reads the fields by name.
   * Passing two providers in swapped positions still compiles but fails with a ClassCastException
   * on the first get().
   */
  public LoadingViewModel_Factory(Provider tokenProvider, Provider oAuthProvider, Provider connConfigProvider, Provider loginHandlerProvider, Provider applicationStatusProvider, Provider scspPreferenceProvider, Provider navigationInteractorProvider, Provider activityLifecycleAwareInteractorProvider, Provider alertManagerProvider, Provider clientsInteractorProvider, Provider networkConnectionManagerProvider, Provider idpLoginServiceProvider) {
    this.tokenProvider = tokenProvider;
    this.oAuthProvider = oAuthProvider;
    this.connConfigProvider = connConfigProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.activityLifecycleAwareInteractorProvider = activityLifecycleAwareInteractorProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.clientsInteractorProvider = clientsInteractorProvider;
    this.networkConnectionManagerProvider = networkConnectionManagerProvider;
    this.idpLoginServiceProvider = idpLoginServiceProvider;
  }

  @Override
  public LoadingViewModel get() {
    // Nothing is cached here, so two calls give two distinct view models. Whether the twelve
    // dependencies are shared between those view models depends on the providers, not on this
    // factory.
    return new LoadingViewModel((TokenProvider) tokenProvider.get(), (OAuth) oAuthProvider.get(), (ConnConfig) connConfigProvider.get(), (LoginHandler) loginHandlerProvider.get(), (ApplicationStatus) applicationStatusProvider.get(), (IScspPreference) scspPreferenceProvider.get(), (NavigationInteractor) navigationInteractorProvider.get(), (ActivityLifecycleAwareInteractor) activityLifecycleAwareInteractorProvider.get(), (AlertManager) alertManagerProvider.get(), (ClientsInteractor) clientsInteractorProvider.get(), (NetworkConnectionManager) networkConnectionManagerProvider.get(), (IdpLoginService) idpLoginServiceProvider.get());
  }
}
