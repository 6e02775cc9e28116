/*
 * Builds a LogoutViewModel for dependency injection. The three providers handed to the constructor
 * are only stored there; each get call then asks every provider for a value and passes the results
 * to a new view model.
 */
package com.quavodex.ses.scspt.ui.logout;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.ui.util.IScspPreference;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private Provider<IScspPreference> scspPreferenceProvider;

  private Provider<OAuth> oAuthProvider;

  private Provider<ConnConfig> connConfigProvider;

  public LogoutViewModel_Factory(Provider<IScspPreference> scspPreferenceProvider, Provider<OAuth> oAuthProvider, Provider<ConnConfig> connConfigProvider) {
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.oAuthProvider = oAuthProvider;
    this.connConfigProvider = connConfigProvider;
  }

  @Override
  public LogoutViewModel get() {
    // Each call returns a new view model, reading the providers in constructor order: preferences,
    // OAuth, then connection config.
    return new LogoutViewModel(scspPreferenceProvider.get(), oAuthProvider.get(), connConfigProvider.get());
  }
}
