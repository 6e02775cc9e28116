/*
 * Injects a ConnectionQuality into the connectionQuality field of
 * DeveloperSettingsActivity.SettingsFragment. The create method wraps a provider in a new
 * injector. injectMembers reads a value from that provider and hands it to the static setter,
 * which callers can also invoke directly with a value they already hold.
 */
package com.quavodex.ses.scspt.ui.developersettings;

import com.quavodex.ses.scspt.communication.ConnectionQuality;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class DeveloperSettingsActivity_SettingsFragment_MembersInjector implements MembersInjector<DeveloperSettingsActivity.SettingsFragment> {
  private final Provider<ConnectionQuality> connectionQualityProvider;

  public DeveloperSettingsActivity_SettingsFragment_MembersInjector(Provider<ConnectionQuality> connectionQualityProvider) {
    this.connectionQualityProvider = connectionQualityProvider;
  }

  public static MembersInjector<DeveloperSettingsActivity.SettingsFragment> create(Provider<ConnectionQuality> connectionQualityProvider) {
    return new DeveloperSettingsActivity_SettingsFragment_MembersInjector(connectionQualityProvider);
  }

  @Override
  public void injectMembers(DeveloperSettingsActivity.SettingsFragment instance) {
    // Asks the provider on every call, so injecting the same fragment twice overwrites the field
    // with the provider's latest result.
    injectConnectionQuality(instance, connectionQualityProvider.get());
  }

  /**
   * The annotation records the full name of the target field; the field must stay non-private for
   * the assignment below to compile.
   */
  @InjectedFieldSignature("com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity.SettingsFragment.connectionQuality")
  public static void injectConnectionQuality(DeveloperSettingsActivity.SettingsFragment instance, ConnectionQuality connectionQuality) {
    instance.connectionQuality = connectionQuality;
  }
}
