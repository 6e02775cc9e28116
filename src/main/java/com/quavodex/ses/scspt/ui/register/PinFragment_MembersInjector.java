/*
 * Fills the ScspPreference and ConnectionQuality fields of a PinFragment through the Dagger
 * MembersInjector contract, keeping a Provider for each and calling it during injectMembers.
 */
package com.quavodex.ses.scspt.ui.register;

import com.quavodex.ses.scspt.communication.ConnectionQuality;
import com.quavodex.ses.scspt.ui.util.ScspPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinFragment_MembersInjector implements MembersInjector<PinFragment> {
  private final Provider<ScspPreference> scspPreferenceProvider;

  private final Provider<ConnectionQuality> connectionQualityProvider;

  /**
   * Stores both providers; neither is resolved until injectMembers runs.
   */
  public PinFragment_MembersInjector(Provider<ScspPreference> scspPreferenceProvider,
      Provider<ConnectionQuality> connectionQualityProvider) {
    this.scspPreferenceProvider = scspPreferenceProvider;
    this.connectionQualityProvider = connectionQualityProvider;
  }

  public static MembersInjector<PinFragment> create(
      Provider<ScspPreference> scspPreferenceProvider,
      Provider<ConnectionQuality> connectionQualityProvider) {
    return new PinFragment_MembersInjector(scspPreferenceProvider, connectionQualityProvider);
  }

  @Override
  public void injectMembers(PinFragment instance) {
    // scspPreference is set first, so if connectionQualityProvider.get() throws, the fragment ends
    // with only that first field newly set.
    injectScspPreference(instance, scspPreferenceProvider.get());
    injectConnectionQuality(instance, connectionQualityProvider.get());
  }

  public static void injectScspPreference(PinFragment instance, ScspPreference scspPreference) {
    instance.scspPreference = scspPreference;
  }

  /**
   * Writes the field directly, replacing any earlier value.
   */
  public static void injectConnectionQuality(PinFragment instance,
      ConnectionQuality connectionQuality) {
    instance.connectionQuality = connectionQuality;
  }
}
