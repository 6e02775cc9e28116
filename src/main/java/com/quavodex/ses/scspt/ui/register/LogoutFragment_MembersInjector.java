/*
 * Fills the ConnConfig, OAuth and ScspPreference fields of a LogoutFragment through the Dagger
 * MembersInjector contract. It stores one Provider per field and resolves them in injectMembers.
 */
package com.quavodex.ses.scspt.ui.register;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.ui.util.ScspPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<ConnConfig> connConfigProvider;

  private final Provider<OAuth> oAuthProvider;

  private final Provider<ScspPreference> scspPreferenceProvider;

  /**
   * Keeps the providers without calling them, so each value is fetched at injection time.
   */
  public LogoutFragment_MembersInjector(Provider<ConnConfig> connConfigProvider,
      Provider<OAuth> oAuthProvider, Provider<ScspPreference> scspPreferenceProvider) {
    this.connConfigProvider = connConfigProvider;
    this.oAuthProvider = oAuthProvider;
    this.scspPreferenceProvider = scspPreferenceProvider;
  }

  public static MembersInjector<LogoutFragment> create(Provider<ConnConfig> connConfigProvider,
      Provider<OAuth> oAuthProvider, Provider<ScspPreference> scspPreferenceProvider) {
    return new LogoutFragment_MembersInjector(connConfigProvider, oAuthProvider, scspPreferenceProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    // The order is connConfig, oAuth, scspPreference. A failure from oAuthProvider leaves
    // connConfig set and scspPreference without a new value.
    injectConnConfig(instance, connConfigProvider.get());
    injectOAuth(instance, oAuthProvider.get());
    injectScspPreference(instance, scspPreferenceProvider.get());
  }

  /**
   * Direct field assignment: each setter replaces whatever the fragment held and can be called on
   * its own.
   */
  public static void injectConnConfig(LogoutFragment instance, ConnConfig connConfig) {
    instance.connConfig = connConfig;
  }

  public static void injectOAuth(LogoutFragment instance, OAuth oAuth) {
    instance.oAuth = oAuth;
  }

  public static void injectScspPreference(LogoutFragment instance,
      ScspPreference scspPreference) {
    instance.scspPreference = scspPreference;
  }
}
