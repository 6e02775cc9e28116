package com.quavodex.ses.scspt.ui.developersettings;

import z6.a_2;

/**
 * Keeps the connection quality provider for the settings fragment; no injection method is defined
 * here.
 */
public final class DeveloperSettingsActivity_SettingsFragment_MembersInjector implements a_2 {
  private final M6.a_2 connectionQualityProvider;

  public DeveloperSettingsActivity_SettingsFragment_MembersInjector(
      M6.a_2 connectionQualityProvider) {
    this.connectionQualityProvider = connectionQualityProvider;
  }
}
