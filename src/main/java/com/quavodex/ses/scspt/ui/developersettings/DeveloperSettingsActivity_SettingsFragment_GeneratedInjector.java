/*
 * Declares the one method through which a settings fragment receives its dependencies.
 */
package com.quavodex.ses.scspt.ui.developersettings;

public interface DeveloperSettingsActivity_SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(DeveloperSettingsActivity.SettingsFragment settingsFragment);
}
