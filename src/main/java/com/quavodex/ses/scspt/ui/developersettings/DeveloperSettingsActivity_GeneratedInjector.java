/*
 * Declares an empty injector interface for DeveloperSettingsActivity with no injection methods.
 */
package com.quavodex.ses.scspt.ui.developersettings;

public interface DeveloperSettingsActivity_GeneratedInjector {
}
