/*
 * Fills five fields of a LoadingFragment (OAuth, ApplicationStatus, ScspPreference, ConnConfig and
 * LoginHandler) through the Dagger MembersInjector contract. Providers are stored at construction.
 * Each is asked for its value only inside injectMembers, which passes the values to static setters
 * that write the fragment's fields.
 */
package com.quavodex.ses.scspt.ui.register;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.ui.util.ScspPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingFragment_MembersInjector implements MembersInjector<LoadingFragment> {
  private final Provider<OAuth> oAuthProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  private final Provider<ScspPreference> scspPreferenceProvider;

  private final Provider<ConnConfig> connConfigProvider;

  /**
   * LoginHandler sits in this same package, so its provider is the only one here whose type is not
   * imported from another package.
   */
  private final Provider<LoginHandler> loginHandlerProvider;

  /**
   * No provider is called while constructing; create forwards its arguments here in the same
   * order.
   */
  public LoadingFragment_MembersInjector(Provider<OAuth> oAuthProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<ScspPreference> scspPreferenceProvider, Provider<ConnConfig> connConfigProvider,
      Provider<LoginHandler> loginHandlerProvider) {
    this.oAuthProvider = oAuthProvider;
    this.applicationStatusProvider = applicationStatusProvider;
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.connConfigProvider = connConfigProvider;
    this.loginHandlerProvider = loginHandlerProvider;
  }

  public static MembersInjector<LoadingFragment> create(Provider<OAuth> oAuthProvider,
      Provider<ApplicationStatus> applicationStatusProvider,
      Provider<ScspPreference> scspPreferenceProvider, Provider<ConnConfig> connConfigProvider,
      Provider<LoginHandler> loginHandlerProvider) {
    return new LoadingFragment_MembersInjector(oAuthProvider, applicationStatusProvider, scspPreferenceProvider, connConfigProvider, loginHandlerProvider);
  }

  @Override
  public void injectMembers(LoadingFragment instance) {
    // One get() per provider, in this order; if oAuthProvider.get() throws, none of the five
    // fields receive a new value.
    injectOAuth(instance, oAuthProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
    injectScspPreference(instance, scspPreferenceProvider.get());
    injectConnConfig(instance, connConfigProvider.get());
    injectLoginHandler(instance, loginHandlerProvider.get());
  }

  public static void injectOAuth(LoadingFragment instance, OAuth oAuth) {
    instance.oAuth = oAuth;
  }

  public static void injectApplicationStatus(LoadingFragment instance,
      ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }

  public static void injectScspPreference(LoadingFragment instance,
      ScspPreference scspPreference) {
    instance.scspPreference = scspPreference;
  }

  public static void injectConnConfig(LoadingFragment instance, ConnConfig connConfig) {
    instance.connConfig = connConfig;
  }

  /**
   * Writes the field directly, so loginHandler in LoadingFragment must be package-visible, and
   * repeated calls overwrite earlier values.
   */
  public static void injectLoginHandler(LoadingFragment instance, LoginHandler loginHandler) {
    instance.loginHandler = loginHandler;
  }
}
