/*
 * Fills six fields of a RegisterFragment through the Dagger MembersInjector contract:
 * ScspPreference, Sender, IconFontManager, OAuth, ConnConfig and ApplicationStatus. A Provider for
 * each is stored when the injector is built. injectMembers later fetches one value from each and
 * passes it to the matching static setter, which writes the fragment field directly.
 */
package com.quavodex.ses.scspt.ui.register;

import com.quavodex.ses.scspt.communication.ConnConfig;
import com.quavodex.ses.scspt.communication.Sender;
import com.quavodex.ses.scspt.communication.oauth.OAuth;
import com.quavodex.ses.scspt.core.ApplicationStatus;
import com.quavodex.ses.scspt.iconfont.IconFontManager;
import com.quavodex.ses.scspt.ui.util.ScspPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<ScspPreference> scspPreferenceProvider;

  /**
   * Kept as a Provider, so the Sender is looked up anew on every injectMembers call instead of
   * once per injector.
   */
  private final Provider<Sender> senderProvider;

  private final Provider<IconFontManager> iconFontManagerProvider;

  private final Provider<OAuth> oAuthProvider;

  private final Provider<ConnConfig> connConfigProvider;

  private final Provider<ApplicationStatus> applicationStatusProvider;

  /**
   * Stores the six providers in parameter order without calling any of them.
   */
  public RegisterFragment_MembersInjector(Provider<ScspPreference> scspPreferenceProvider,
      Provider<Sender> senderProvider, Provider<IconFontManager> iconFontManagerProvider,
      Provider<OAuth> oAuthProvider, Provider<ConnConfig> connConfigProvider,
      Provider<ApplicationStatus> applicationStatusProvider) {
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.senderProvider = senderProvider;
    this.iconFontManagerProvider = iconFontManagerProvider;
    this.oAuthProvider = oAuthProvider;
    this.connConfigProvider = connConfigProvider;
    this.applicationStatusProvider = applicationStatusProvider;
  }

  /**
   * Forwards the six providers unchanged to the constructor and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<RegisterFragment> create(
      Provider<ScspPreference> scspPreferenceProvider, Provider<Sender> senderProvider,
      Provider<IconFontManager> iconFontManagerProvider, Provider<OAuth> oAuthProvider,
      Provider<ConnConfig> connConfigProvider,
      Provider<ApplicationStatus> applicationStatusProvider) {
    return new RegisterFragment_MembersInjector(scspPreferenceProvider, senderProvider, iconFontManagerProvider, oAuthProvider, connConfigProvider, applicationStatusProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Six get() calls run in this fixed order. An exception at oAuthProvider, the fourth, leaves
    // the first three fields set and the last three without new values.
    injectScspPreference(instance, scspPreferenceProvider.get());
    injectSender(instance, senderProvider.get());
    injectIconFontManager(instance, iconFontManagerProvider.get());
    injectOAuth(instance, oAuthProvider.get());
    injectConnConfig(instance, connConfigProvider.get());
    injectApplicationStatus(instance, applicationStatusProvider.get());
  }

  public static void injectScspPreference(RegisterFragment instance,
      ScspPreference scspPreference) {
    instance.scspPreference = scspPreference;
  }

  /**
   * Direct assignment means RegisterFragment.sender cannot be private, and calling this alone sets
   * only that one field.
   */
  public static void injectSender(RegisterFragment instance, Sender sender) {
    instance.sender = sender;
  }

  public static void injectIconFontManager(RegisterFragment instance,
      IconFontManager iconFontManager) {
    instance.iconFontManager = iconFontManager;
  }

  public static void injectOAuth(RegisterFragment instance, OAuth oAuth) {
    instance.oAuth = oAuth;
  }

  public static void injectConnConfig(RegisterFragment instance, ConnConfig connConfig) {
    instance.connConfig = connConfig;
  }

  public static void injectApplicationStatus(RegisterFragment instance,
      ApplicationStatus applicationStatus) {
    instance.applicationStatus = applicationStatus;
  }
}
